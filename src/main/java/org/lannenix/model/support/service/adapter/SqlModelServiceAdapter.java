/*
 * Gives default id-based remove, count, exists and find operations for SqlModelService. Each one
 * builds the matching collector from ModelCollectors for the given model class and id and passes
 * it to collect. The interface is marked with Spring's @Transactional.
 */
package org.lannenix.model.support.service.adapter;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;
import org.lannenix.lang.Nullable;
import org.lannenix.model.Modelable;
import org.lannenix.model.collector.ModelCollectors;
import org.lannenix.model.service.SqlModelService;

/**
 * sql service 适配器
 */
@Transactional
public interface SqlModelServiceAdapter extends SqlModelService {

    @Override
    default boolean removeById(Class<? extends Modelable> modelClass, Object id) {
        // True only when the collector reports more than zero affected rows; an id that matches no
        // row gives false.
        return collect(ModelCollectors.removeByOnlyPrimaryKeyEQ(modelClass, id)) > 0;
    }

    @Override
    default Integer removeByIds(Class<? extends Modelable> modelClass, Object[] ids) {
        // Returns the collector's row count as is, without reducing it to a boolean like
        // removeById does.
        return collect(ModelCollectors.removeByOnlyPrimaryKeyContains(modelClass, ids));
    }

    @Override
    default Long countById(Class<? extends Modelable> modelClass, Object id) {
        return collect(ModelCollectors.countByOnlyPrimaryKeyEQ(modelClass, id));
    }

    @Override
    default boolean existById(Class<? extends Modelable> modelClass, Object id) {
        return collect(ModelCollectors.existByOnlyPrimaryKeyEQ(modelClass, id));
    }

    @Override
    @Nullable
    default <M extends Modelable> List<M> findAll(Class<M> modelClass) {
        return collect(ModelCollectors.findAll(modelClass));
    }

    @Nullable
    @Override
    default <M extends Modelable> M findById(Class<M> modelClass, Object id) {
        return collect(ModelCollectors.getModelByOnlyPrimaryKeyEQ(modelClass, id));
    }

}
