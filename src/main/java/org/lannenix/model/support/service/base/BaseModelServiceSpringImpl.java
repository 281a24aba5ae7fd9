package org.lannenix.model.support.service.base;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;
import org.lannenix.model.service.SqlModelService;
import org.lannenix.sql.store.SqlStore;

/**
 * {@link BaseModelServiceImpl}针对spring的支持
 * <p>
 * 开启事务
 * 
 * @see BaseModelServiceImpl
 */
@Transactional
public abstract class BaseModelServiceSpringImpl extends BaseModelService {

    /**
     * 注入 SqlModelService
     */
    @Resource
    protected SqlModelService modelService;

    /**
     * 注入 SqlStore
     */
    @Resource
    protected SqlStore sqlStore;

    /**
     * 获取modelService
     * 
     * @return modelService modelService
     * @see BaseModelServiceImpl#getModelService()
     */
    @Override
    public SqlModelService getModelService() {
        // Filled by @Resource after construction, so it is null until injection finishes. The
        // base-class helpers fail if they are called before then.
        return modelService;
    }

    /**
     * 获取SqlStore
     * 
     * @return SqlStore SqlStore
     * @see BaseModelServiceImpl#getSqlStore()
     */
    @Override
    public SqlStore getSqlStore() {
        // @Resource needs a SqlStore bean in the context; there is no null default as in
        // BaseModelServiceImpl.
        return sqlStore;
    }

}
