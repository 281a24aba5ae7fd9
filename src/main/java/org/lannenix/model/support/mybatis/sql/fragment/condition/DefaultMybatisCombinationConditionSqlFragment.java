/*
 * Builds MyBatis SQL for a combination of conditions by collecting every child condition's
 * parameters into one MybatisParamMap and then swapping each "?" in the inherited plain SQL for a
 * named placeholder. Simple child conditions add their bound parameters in order. Nested
 * combinations must also be MyBatis combinations: they get this fragment's alias and are built
 * recursively, and their parameter maps are merged in. The alias is set through setParamAlias and
 * is read only when getMybatisBoundSql runs, so it has to be set before that call.
 */
package org.lannenix.model.support.mybatis.sql.fragment.condition;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.lannenix.model.support.mybatis.sql.MybatisBoundSql;
import org.lannenix.model.support.mybatis.sql.MybatisParamMap;
import org.lannenix.model.support.mybatis.sql.fragment.MybatisSqlFragmentException;
import org.lannenix.sql.bound.SqlBound;
import org.lannenix.sql.fragment.condition.ConditionSqlFragment;
import org.lannenix.sql.fragment.condition.combination.CombinationConditionSqlFragment;
import org.lannenix.sql.fragment.condition.combination.CombinationConditionSqlFragmentAttribute;
import org.lannenix.sql.fragment.condition.combination.DefaultCombinationConditionSqlFragment;

public class DefaultMybatisCombinationConditionSqlFragment extends DefaultCombinationConditionSqlFragment
		implements MybatisCombinationConditionSqlFragment {

	/**
	 * Alias used as the prefix of the placeholder names; it is null until setParamAlias is called.
	 */
	private String mybatisParamAlias;

	@Override
	public MybatisBoundSql getMybatisBoundSql() {
		// The placeholders use the alias that was set, "MYBATISPARAM" when none was.
		MybatisParamMap mybatisParamMap = new MybatisParamMap(null != mybatisParamAlias ? mybatisParamAlias : "MYBATISPARAM");

		List<CombinationConditionSqlFragmentAttribute> combinationConditionSqlFragmentAttributes = getAttributes();
		for (CombinationConditionSqlFragmentAttribute combinationConditionSqlFragmentAttribute : combinationConditionSqlFragmentAttributes) {
			ConditionSqlFragment conditionSqlFragment = combinationConditionSqlFragmentAttribute
					.getConditionSqlFragment();
			if (conditionSqlFragment instanceof CombinationConditionSqlFragment) {
				if (conditionSqlFragment instanceof MybatisCombinationConditionSqlFragment) {
					MybatisCombinationConditionSqlFragment mybatisCombinationConditionSqlFragment = (MybatisCombinationConditionSqlFragment) conditionSqlFragment;
					// The nested combination gets this alias, even when it is null, so every
					// placeholder in the tree shares one prefix; its own getMybatisBoundSql then
					// runs the same loop one level down.
					mybatisCombinationConditionSqlFragment.setParamAlias(this.mybatisParamAlias);
					mybatisParamMap.putMybatisParamMap(
							mybatisCombinationConditionSqlFragment.getMybatisBoundSql().getMybatisParamMap());
				} else {
					// Another kind of combination has no MyBatis parameter map to merge, so its
					// values could not be given placeholders.
					throw new MybatisSqlFragmentException(
							"mybatis组合条件中添加组合条件必须为mybatis的组合条件而不应该为其他类型的组合条件，这可能导致解析为mybatis sql时错误。");
				}
			} else {
				// A simple condition's SqlBound parameters are added one by one in their bound
				// order, which is the order of their "?" marks; no parameters means nothing is
				// added.
				Object[] params = conditionSqlFragment.getSqlBound(null).getParams();
				if (ArrayUtils.isNotEmpty(params)) {
					for (Object value : params) {
						mybatisParamMap.addParamMap(value);
					}
				}
			}
		}

		// Plain SQL for the whole combination, still using "?" marks in the order the parameters
		// were gathered above.
		SqlBound boundSql = getSqlBound(null);

		/* 填充 */
		StringBuilder conditionSqlFragment = new StringBuilder(boundSql.getSql());
		Set<String> mybatisParamPlaceholderSet = mybatisParamMap.getPlaceholderParamMap().keySet();
		for (String paramPlaceholder : mybatisParamPlaceholderSet) {
			// Each placeholder key replaces the leftmost "?" that is still there, so keys must
			// come out of the key set in the order their values were added. For example, "a = ?
			// AND b = ?" with keys k1 then k2 becomes "a = k1 AND b = k2".
			int index = conditionSqlFragment.indexOf("?");
			conditionSqlFragment.replace(index, index + 1, paramPlaceholder);
		}

		return new MybatisBoundSql(conditionSqlFragment.toString(), mybatisParamMap);
	}

	@Override
	public void setParamAlias(String paramAlias) {
		this.mybatisParamAlias = paramAlias;
	}

	@Override
	public String getParamAlias() {
		return this.mybatisParamAlias;
	}

}
