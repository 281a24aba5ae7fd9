/*
 * Exposes a MyBatis combination condition to templates through two placeholder names. "condition"
 * gives the built MyBatis SQL text. "isCondition" tells whether the combination holds any
 * conditions, so a template can emit the SQL only when it does.
 */
package org.lannenix.model.support.mybatis.sql.fragment.condition;

import org.apache.commons.lang3.ArrayUtils;
import org.lannenix.model.support.mybatis.sql.fragment.MybatisSqlFragment;
import org.lannenix.model.support.mybatis.sql.fragment.MybatisSqlPlaceholderable;
import org.lannenix.sql.fragment.condition.combination.CombinationConditionSqlFragment;

/**
 * mybatis的组合条件sql片段
 */
public interface MybatisCombinationConditionSqlFragment
		extends CombinationConditionSqlFragment, MybatisSqlFragment, MybatisSqlPlaceholderable {

	final static String CONDITION_FLAG = "condition";
	final static String IS_CONDITION_FLAG = "isCondition";

	/** 当前组合条件的mybatis sql */
	default String getCondition() {
		return getMybatisBoundSql().getMybatisSql();
	}

	/** 当前组合条件是否为空 */
	default boolean isIsCodition() {
		return isEmpty();
	}

	@Override
	default String[] getMyBatisPlaceholderAll() {
		return ArrayUtils.toArray(CONDITION_FLAG, IS_CONDITION_FLAG);
	}

	@Override
	default Object getMyBatisPlaceholderValue(String placeholder) {
		// Names are matched case-insensitively, so "Condition" also works; an unknown name gives
		// null.
		if (placeholder.equalsIgnoreCase(CONDITION_FLAG))
			return getCondition();
		// isIsCodition is true when the combination is empty, so the negation gives true only when
		// there is something to render.
		if (placeholder.equalsIgnoreCase(IS_CONDITION_FLAG))
			return !isIsCodition();
		return null;
	}
}
