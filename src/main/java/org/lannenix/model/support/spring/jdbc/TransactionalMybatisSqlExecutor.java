package org.lannenix.model.support.spring.jdbc;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;
import org.lannenix.model.support.mybatis.mapper.GenericMapperParamBuilder;
import org.lannenix.model.support.mybatis.sql.MybatisParamMap;
import org.lannenix.model.support.mybatis.sql.executor.AbstractMybatisSqlExecutor;
import org.lannenix.model.support.mybatis.sql.executor.MybatisSqlExecutor;
import org.lannenix.sql.SqlRuntimeException;

/**
 * 从 spring 层的支持 ----> 支持事务
 * 
 */
@Transactional
public abstract class TransactionalMybatisSqlExecutor extends AbstractMybatisSqlExecutor implements MybatisSqlExecutor {

    /**
     * Only hands the builder to AbstractMybatisSqlExecutor; transaction handling comes from the
     * annotation, not from this constructor.
     */
    public TransactionalMybatisSqlExecutor(GenericMapperParamBuilder genericMapperParamBuilder) {
        super(genericMapperParamBuilder);
    }

    /**
     * 执行更新
     * 
     * @param sql SQL语句
     * @param params 参数列表
     */
    @Override
    public Integer executeUpdate(String sql, Object... params) throws SqlRuntimeException {
        // Every override only delegates to super. Declaring it in this class puts the method under
        // the class-level @Transactional, because Spring looks for the annotation on the method's
        // declaring class. Dropping an override would leave that call outside a transaction. The
        // transaction only applies to calls made through the Spring proxy; calls that super makes
        // on this bypass it.
        return super.executeUpdate(sql, params);
    }

    /**
     * 执行查询
     * 
     * @param sql SQL语句
     * @param params 参数列表
     * @return 查询数据的列表，每一行的数据都是Map
     */
    @Override
    public List<Map<String, Object>> executeQuery(String sql, Object... params) throws SqlRuntimeException {
        return super.executeQuery(sql, params);
    }

    /**
     * 执行查询，返回结果只有一行
     * 
     * @param sql SQL语句
     * @param params 参数列表
     * @return 查询数据的行
     */
    @Override
    public Map<String, Object> executeQueryRow(String sql, Object... params) throws SqlRuntimeException {
        return super.executeQueryRow(sql, params);
    }

    /**
     * 执行数据库查询返回列集合
     * 
     * @param sql SQL语句
     * @param params 参数列表
     * @return 数据列的集合
     */
    @Override
    public <T> List<T> executeQueryColumn(String sql, Object... params) throws SqlRuntimeException {
        return super.executeQueryColumn(sql, params);
    }

    /**
     * 业务上限定查询的结果为单个对象
     * 
     * @param sql SQL语句
     * @param params 预处理SQL语句参数列表
     * @return 返回单个结果结果对象的
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T executeQuerySingleObject(String sql, Object... params) throws SqlRuntimeException {
        // The cast is unchecked and erased, so a wrong T fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) super.executeQuerySingleObject(sql, params);
    }

    /**
     * 执行数据库查询返回单值
     * 
     * @param sql SQL语句
     * @param params 参数列表
     * @return 单个结果值
     */
    @Override
    public Long executeQueryCount(String sql, Object... params) throws SqlRuntimeException {
        return super.executeQueryCount(sql, params);
    }

    // ------------------------------- mybatis param map ----------------------

    /**
     * 执行更新
     * 
     * @param sql SQL语句
     * @param mybatisParamMap Mybatis的参数map
     */
    @Override
    public Integer executeUpdate(String sql, MybatisParamMap mybatisParamMap) {
        // The MybatisParamMap overloads are overridden for the same reason as the varargs ones and
        // must stay in step with them.
        return super.executeUpdate(sql, mybatisParamMap);
    }

    /**
     * 执行查询
     * 
     * @param sql SQL语句
     * @param mybatisParamMap Mybatis的参数map
     * @return 查询数据的列表，每一行的数据都是Map
     */
    @Override
    public List<Map<String, Object>> executeQuery(String sql, MybatisParamMap mybatisParamMap) {
        return super.executeQuery(sql, mybatisParamMap);
    }

    /**
     * 执行查询，返回结果只有一行
     * 
     * @param sql SQL语句
     * @param mybatisParamMap Mybatis的参数map
     * @return 查询数据的行
     */
    @Override
    public Map<String, Object> executeQueryRow(String sql, MybatisParamMap mybatisParamMap) {
        return super.executeQueryRow(sql, mybatisParamMap);
    }

    /**
     * 执行数据库查询返回列集合
     * 
     * @param sql SQL语句
     * @param mybatisParamMap Mybatis的参数map
     * @return 数据列的集合
     */
    @Override
    public <T> List<T> executeQueryColumn(String sql, MybatisParamMap mybatisParamMap) {
        return super.executeQueryColumn(sql, mybatisParamMap);
    }

    /**
     * 业务上限定查询的结果为单个对象
     * 
     * @param sql SQL语句
     * @param mybatisParamMap Mybatis的参数map
     * @return 返回单个结果结果对象的
     */
    @Override
    public <T> T executeQuerySingleObject(String sql, MybatisParamMap mybatisParamMap) {
        return super.executeQuerySingleObject(sql, mybatisParamMap);
    }

    /**
     * 执行数据库查询返回单值
     * 
     * @param sql SQL语句
     * @param mybatisParamMap Mybatis的参数map
     * @return 单个结果值
     */
    @Override
    public Long executeQueryCount(String sql, MybatisParamMap mybatisParamMap) {
        return super.executeQueryCount(sql, mybatisParamMap);
    }

}
