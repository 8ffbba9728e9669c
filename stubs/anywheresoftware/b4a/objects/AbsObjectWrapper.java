// Stand-in for the B4A runtime: the wrapper around one Android object.
package anywheresoftware.b4a.objects;

public class AbsObjectWrapper<T> {
    private T object;

    /**
     * An uninitialized wrapper gives null in this stub, unlike B4A, which throws.
     */
    public T getObject() {
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
