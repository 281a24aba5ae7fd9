package org.lannenix.model.support.mybatis.sql.fragment.condition;

import org.lannenix.model.support.mybatis.sql.fragment.MybatisSqlFragment;
import org.lannenix.sql.fragment.condition.simple.SimpleConditionSqlFragment;

/**
 * mybatis的简单条件sql片段
 */
public interface MybatisSimpleConditionSqlFragment extends SimpleConditionSqlFragment, MybatisSqlFragment {

}
