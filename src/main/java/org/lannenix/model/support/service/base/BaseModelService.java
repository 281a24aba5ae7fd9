package org.lannenix.model.support.service.base;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lannenix.lang.Nullable;
import org.lannenix.model.configuration.ModelConfiguration;
import org.lannenix.model.service.ModelService;
import org.lannenix.model.service.SqlModelService;
import org.lannenix.model.service.support.supplier.SqlModelServiceSupplier;
import org.lannenix.sql.dialect.SqlDialect;
import org.lannenix.sql.fragment.condition.combination.CombinationConditionSqlFragment;
import org.lannenix.sql.fragment.condition.simple.SimpleConditionSqlFragment;
import org.lannenix.sql.fragment.order.OrderSqlFragment;
import org.lannenix.sql.store.SqlStore;

/**
 * 基础的 modelService 支持
 * 
 */
public abstract class BaseModelService implements SqlModelServiceSupplier {

    private static final Logger logger = LoggerFactory.getLogger(BaseModelService.class);

    /**
     * 创建组合条件SQL片段 实例
     * 
     * @return 组合条件SQL片段 实例
     */
    public CombinationConditionSqlFragment createCombinationConditionSqlFragment() {
        // Goes through getModelService(); if a subclass returns null there, the overload fails
        // with a NullPointerException.
        return createCombinationConditionSqlFragment(getModelService());
    }

    /**
     * 创建组合条件SQL片段 实例
     * 
     * @param modelService modelService
     * @return 组合条件SQL片段 实例
     */
    public CombinationConditionSqlFragment createCombinationConditionSqlFragment(ModelService modelService) {
        // The fragment comes from the factory in the passed service's configuration, not from
        // getModelService(), so callers can build fragments for another service.
        return modelService.getModelConfiguration().getModelSqlFragmentFactory().getSqlFragmentFactory()
                .createCombinationConditionSqlFragment();
    }

    /**
     * 创建简单条件SQL片段 实例
     * 
     * @param conditionSqlFragment 条件SQL片段
     * @param params 条件参数列表
     * @return 简单条件SQL片段 实例
     */
    public SimpleConditionSqlFragment createSimpleConditionSqlFragment(String conditionSqlFragment, Object... params) {
        return createSimpleConditionSqlFragment(getModelService(), conditionSqlFragment, params);
    }

    /**
     * 创建简单条件SQL片段 实例
     * 
     * @param modelService modelService
     * @param conditionSqlFragment 条件SQL片段
     * @param params 条件参数列表
     * @return 简单条件SQL片段 实例
     */
    public SimpleConditionSqlFragment createSimpleConditionSqlFragment(ModelService modelService, String conditionSqlFragment,
            Object... params) {
        return modelService.getModelConfiguration().getModelSqlFragmentFactory().getSqlFragmentFactory()
                .createSimpleConditionSqlFragment(conditionSqlFragment, params);
    }

    /**
     * 创建排序SQL片段 实例
     * 
     * @return 排序SQL片段 实例
     */
    public OrderSqlFragment createOrderSqlFragment() {
        return createOrderSqlFragment(getModelService());
    }

    /**
     * 创建排序SQL片段 实例
     * 
     * @param modelService modelService
     * @return 排序SQL片段 实例
     */
    public OrderSqlFragment createOrderSqlFragment(ModelService modelService) {
        return modelService.getModelConfiguration().getModelSqlFragmentFactory().getSqlFragmentFactory().createOrderSqlFragment();
    }

    /**
     * 在 sql store 中获取指定sql，使用当前方言的名字
     * 
     * @param sqlName sql语句名称
     * @return sql语句
     * @throws IllegalArgumentException 没有找到sql语句
     */
    @Nullable
    public String getSqlStoreSql(String sqlName) {
        // The dialect name is used as the database name, so an entry stored under the dialect's
        // name wins over the default entry.
        String dialectName = getDialect().getName();
        return getSqlStoreSql(sqlName, dialectName);
    }

    /**
     * 在 sql store 中获取指定sql
     * 
     * <li>先获取 database：databaseName 的sql语句；
     * <li>如果没有，获取默认的sql语句
     * <li>如果没有，则抛出 {@link IllegalArgumentException} 异常
     * 
     * @param sqlName sql语句名称
     * @param databaseName 数据库名称
     * @return sql语句
     * @throws NullPointerException 没有配置 sqlStore
     * @throws IllegalArgumentException 没有找到sql语句
     */
    @Nullable
    public String getSqlStoreSql(String sqlName, @Nullable String databaseName) {
        // Fails fast when the subclass gives no store. BaseModelServiceImpl returns null by
        // default, so its subclasses must override getSqlStore() to use this.
        SqlStore sqlStore = Objects.requireNonNull(getSqlStore(), "不支持使用SqlStore，请重写获取SqlStore的方法");
        String sqlStoreNamespace = getDefaultSqlStoreNamespace();
        // Logged at info on every lookup.
        logger.info("在SqlStore中寻找命名空间" + sqlStoreNamespace + "下名称为" + sqlName + "，数据库名称为" + databaseName + "的SQL语句");
        String sql = sqlStore.getSql(sqlStoreNamespace, sqlName, databaseName);
        // Blank counts as missing. A database-specific entry that is empty or whitespace falls
        // back to the entry without a database name.
        if (StringUtils.isBlank(sql)) {
            sql = sqlStore.getSql(sqlStoreNamespace, sqlName);
        }
        // If both lookups are blank the method throws, so despite @Nullable it never returns null
        // or a blank string.
        if (StringUtils.isBlank(sql)) {
            throw new IllegalArgumentException("没有在SqlStore中找到命名空间" + sqlStoreNamespace + "下名称为" + sqlName + "，数据库名称为" + databaseName
                    + "的SQL语句");
        }
        return sql;
    }

    /**
     * Uses the runtime subclass's simple name. Renaming a subclass moves its SQL namespace, and
     * same-named classes in different packages share one.
     */
    protected String getDefaultSqlStoreNamespace() {
        return this.getClass().getSimpleName();
    }

    /**
     * 获取modelService
     * 
     * @return modelService modelService
     */
    @Override
    public abstract SqlModelService getModelService();

    /**
     * 获取 modelConfiguration
     * 
     * @return modelConfiguration modelConfiguration
     */
    public ModelConfiguration getModelConfiguration() {
        return getModelService().getModelConfiguration();
    }

    /**
     * 获取SQL方言
     * 
     * @return SQL方言
     */
    public SqlDialect getDialect() {
        return getModelConfiguration().getDialect();
    }

    /**
     * 获取 modelService 配置的SqlStore
     * 
     * @return 获取 SqlStore
     */
    @Nullable
    public abstract SqlStore getSqlStore();

}
