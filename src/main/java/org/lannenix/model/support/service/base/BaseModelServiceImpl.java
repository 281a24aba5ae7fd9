/*
 * Provides a BaseModelService whose SqlModelService is passed in through the constructor and kept
 * for the object's whole life. No SqlStore is set up by default, so a subclass that uses stored
 * SQL must override getSqlStore.
 */
package org.lannenix.model.support.service.base;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lannenix.model.service.SqlModelService;
import org.lannenix.sql.store.SqlStore;

/**
 * 基础的Model服务层的实现。
 * <p>
 * 开发者需要主动注入modelService 或者 重写获取 modelService的方法 ({@link #getModelService()})
 * 
 */
public abstract class BaseModelServiceImpl extends BaseModelService {

    private static final Logger logger = LoggerFactory.getLogger(BaseModelServiceImpl.class);

    /**
     * model service
     */
    protected final SqlModelService modelService;

    public BaseModelServiceImpl(SqlModelService modelService) {
        // Null is rejected here with a NullPointerException, so the inherited fragment factories
        // and dialect lookups can call getModelService without null checks.
        this.modelService = Objects.requireNonNull(modelService, "modelService cannot be null");
    }

    @Override
    public SqlModelService getModelService() {
        return modelService;
    }

    /**
     * 默认为 没有 SqlStore。如需使用请重写本方法
     * 
     * @return {@code null}
     * @see org.lannenix.model.support.service.base.BaseModelService#getSqlStore()
     */
    @Override
    public SqlStore getSqlStore() {
        logger.info("不支持使用SqlStore");
        // Because this returns null, the inherited getSqlStoreSql throws a NullPointerException
        // asking for an override.
        return null;
    }

}
