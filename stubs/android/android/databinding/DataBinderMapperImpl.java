package android.databinding;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Stand-in for the mapper that the data-binding compiler writes. Each layout x has its binding
 * class com.galnenix.CDClass.databinding.XBinding (x in camel case), whose static
 * bind(View, DataBindingComponent) checks the root tag "layout/x_0" and builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PACKAGE = "com.galnenix.CDClass";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        // A view with no tag gives null here, where the generated mapper throws a
        // RuntimeException.
        if (tag == null || !tag.toString().startsWith("layout/")) {
            return null;
        }
        StringBuilder cls = new StringBuilder(PACKAGE + ".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            Method bind = Class.forName(cls.append("Binding").toString())
                    .getMethod("bind", View.class, DataBindingComponent.class);
            return (ViewDataBinding) bind.invoke(null, view, component);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            return Class.forName(PACKAGE + ".R$layout").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every id but 0 gives null here, while the generated mapper names each BR variable id.
        return id == 0 ? "_all" : null;
    }
}
