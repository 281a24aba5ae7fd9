/*
 * Handles calls to the SqlModelServiceAdapter methods listed in @Intercepts. intercept picks a
 * handler by method name and casts the arguments by position, and each handler sends a
 * ModelCollectors collector to the service that getInterceptorWrapAfterSqlModelService returns for
 * that invocation. Subclasses must supply that service and may override single handlers. The two
 * modify handlers first set ModelCollectors' selective flag and then build the same collector, so
 * the flag has to be set before the collector is created.
 */
package org.lannenix.model.support.service.adapter;

import java.util.List;

import org.lannenix.core.interceptor.Intercepts;
import org.lannenix.core.interceptor.Invocation;
import org.lannenix.core.interceptor.Signature;
import org.lannenix.lang.Nullable;
import org.lannenix.model.Modelable;
import org.lannenix.model.collector.ModelCollectors;
import org.lannenix.model.service.SqlModelService;
import org.lannenix.model.service.interceptor.ModelServiceInterceptor;

/**
 * sql model service 适配器拦截器。
 * 
 * <br>
 * 专门用来处理 {@link SqlModelServiceAdapter} 接口中的默认方法。<br>
 * 
 * <br>
 * <b>这个类也只能用在处理 {@link SqlModelServiceAdapter} 的子接口实现中</b>
 * 
 * @see ModelServiceInterceptor
 */
@Intercepts({ //
        // Every signature here needs a branch in intercept with the same name, or the call ends in
        // UnsupportedOperationException.
        @Signature(type = SqlModelServiceAdapter.class, method = "removeById", args = { Class.class, Object.class }), //
        @Signature(type = SqlModelServiceAdapter.class, method = "removeByIds", args = { Class.class, Object[].class }), //
        @Signature(type = SqlModelServiceAdapter.class, method = "modifyById", args = Modelable.class), //
        @Signature(type = SqlModelServiceAdapter.class, method = "modifySelectiveById", args = Modelable.class), //
        @Signature(type = SqlModelServiceAdapter.class, method = "countById", args = { Class.class, Object.class }), //
        @Signature(type = SqlModelServiceAdapter.class, method = "existById", args = { Class.class, Object.class }), //
        @Signature(type = SqlModelServiceAdapter.class, method = "findAll", args = { Class.class }), //
        @Signature(type = SqlModelServiceAdapter.class, method = "findById", args = { Class.class, Object.class }), //
})
public abstract class SqlModelServiceAdapterInterceptor implements ModelServiceInterceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        // Dispatch uses the method name only; the argument types in the signatures decide the
        // casts below, e.g. for removeById args[0] is the model class and args[1] the id.
        String methodName = invocation.getMethodName();
        Object[] args = invocation.getArgs();
        if ("removeById".equals(methodName)) {
            return removeById(invocation, (Class<? extends Modelable>) args[0], args[1]);
        }

        if ("removeByIds".equals(methodName)) {
            return removeByIds(invocation, (Class<? extends Modelable>) args[0], (Object[]) args[1]);
        }

        if ("modifyById".equals(methodName)) {
            return modifyById(invocation, (Modelable) args[0]);
        }

        if ("modifySelectiveById".equals(methodName)) {
            return modifySelectiveById(invocation, (Modelable) args[0]);
        }

        if ("countById".equals(methodName)) {
            return countById(invocation, (Class<? extends Modelable>) args[0], args[1]);
        }
        if ("existById".equals(methodName)) {
            return existById(invocation, (Class<? extends Modelable>) args[0], args[1]);
        }
        if ("findAll".equals(methodName)) {
            return findAll(invocation, (Class<? extends Modelable>) args[0]);
        }
        if ("findById".equals(methodName)) {
            return findById(invocation, (Class<? extends Modelable>) args[0], args[1]);
        }

        // Reached for any intercepted method whose name has no branch above.
        throw new UnsupportedOperationException("未知的适配器方法：" + invocation.getMethod());
    }

    // Handlers return the types the adapter methods declare, because intercept returns their
    // result in place of the intercepted call.
    protected boolean removeById(Invocation invocation, Class<? extends Modelable> modelClass, Object id) {
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.removeByOnlyPrimaryKeyEQ(modelClass, id)) > 0;
    }

    protected Integer removeByIds(Invocation invocation, Class<? extends Modelable> modelClass, Object[] ids) {
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.removeByOnlyPrimaryKeyContains(modelClass, ids));
    }

    protected boolean modifyById(Invocation invocation, Modelable model) {
        // The flag is set before the collector is built, and it is not reset afterwards.
        ModelCollectors.setModifySelective(false);
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.modifyModelByOnlyPrimaryKeyEQ(model, null)) > 0;
    }

    protected boolean modifySelectiveById(Invocation invocation, Modelable model) {
        // Differs from modifyById only in this flag, which is set to true here.
        ModelCollectors.setModifySelective(true);
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.modifyModelByOnlyPrimaryKeyEQ(model, null)) > 0;
    }

    protected Long countById(Invocation invocation, Class<? extends Modelable> modelClass, Object id) {
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.countByOnlyPrimaryKeyEQ(modelClass, id));
    }

    // The collector's result is returned directly as the boolean answer.
    protected boolean existById(Invocation invocation, Class<? extends Modelable> modelClass, Object id) {
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.existByOnlyPrimaryKeyEQ(modelClass, id));
    }

    @Nullable
    protected <M extends Modelable> List<M> findAll(Invocation invocation, Class<M> modelClass) {
        // Can return null, as the @Nullable marks.
        return getInterceptorWrapAfterSqlModelService(invocation).collect(ModelCollectors.findAll(modelClass));
    }

    @Nullable
    protected <M extends Modelable> M findById(Invocation invocation, Class<M> modelClass, Object id) {
        return getInterceptorWrapAfterSqlModelService(invocation)
                .collect(ModelCollectors.getModelByOnlyPrimaryKeyEQ(modelClass, id));
    }

    // Subclasses decide which SqlModelService runs the collectors for a given invocation.
    protected abstract SqlModelService getInterceptorWrapAfterSqlModelService(Invocation invocation);
}
