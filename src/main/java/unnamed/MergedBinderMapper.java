/*
 * Resolves a data-binding layout by asking each registered mapper in turn and returning the first
 * non-null binding. When none matches, it loads the mapper classes named in mapperClassNames and
 * tries again. addMapper registers a mapper together with its dependencies, at most once per
 * class.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mapper that delegates to several merged mappers and loads further mappers by class name on demand.
 */
public class MergedBinderMapper extends BinderMapper {
    /**
     * Tracks which mapper classes are already registered; a class is added once even when several
     * mappers depend on it.
     */
    public Set<Class<? extends BinderMapper>> registeredClasses = new HashSet<Class<? extends BinderMapper>>();
    /**
     * Searched in insertion order, so a mapper added earlier wins when two handle the same layout
     * id.
     */
    public List<BinderMapper> mappers = new CopyOnWriteArrayList<BinderMapper>();
    /**
     * Names still to be loaded; each is removed once its mapper is added.
     */
    public List<String> mapperClassNames = new CopyOnWriteArrayList<String>();

    @Override
    public ViewDataBinding bindView(BindingComponent bindingComponent, View view, 
                                    int layoutId) {
        for (BinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.bindView(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }

        // The retry ends because each successful load removes a name. Example: two pending names
        // both load in one pass, one retry runs, and the next loadFeatureMappers call returns
        // false.
        if (loadFeatureMappers()) {
            return bindView(bindingComponent, view, layoutId);
        }

        return null;
    }

    @Override
    public ViewDataBinding bindViews(BindingComponent bindingComponent, 
                                     View[] views, int layoutId) {
        for (BinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.bindViews(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }

        if (loadFeatureMappers()) {
            return bindViews(bindingComponent, views, layoutId);
        }

        return null;
    }

    public void addMapper(BinderMapper mapper) {
        Class<? extends BinderMapper> mapperClass = mapper.getClass();
        // add returns false for a class already present, which also stops recursion when
        // dependencies refer back to each other.
        if (registeredClasses.add(mapperClass)) {
            mappers.add(mapper);
            List<BinderMapper> mapperDependencies = mapper.getDependencies();
            for (BinderMapper dependency : mapperDependencies) {
                addMapper(dependency);
            }
        }
    }

    public final boolean loadFeatureMappers() {
        boolean added = false;
        for (String className : mapperClassNames) {
            try {
                Class<BinderMapper> aClass = (Class<BinderMapper>) Class.forName(className);
                // A class that is not a BinderMapper is neither added nor removed, so it stays
                // pending.
                if (BinderMapper.class.isAssignableFrom(aClass)) {
                    addMapper(aClass.newInstance());
                    // Removing during the loop is allowed because the CopyOnWriteArrayList
                    // iterator walks a snapshot; names that fail to load stay pending and are
                    // tried again on later calls.
                    mapperClassNames.remove(className);
                    added = true;
                }
            } catch (ClassNotFoundException e) {
                // mapper class not present; skip it
            } catch (IllegalAccessException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            } catch (InstantiationException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + className, e);
            }
        }
        return added;
    }
}
