package androidx.lifecycle;

/** MutableLiveData with its setters under short names: e sets the value, f posts it. */
public class H_2<T> extends MutableLiveData<T> {
    public H_2() {
    }

    public H_2(T value) {
        super(value);
    }

    /** setValue, on the main thread */
    public void e(T value) {
        setValue(value);
    }

    /** postValue, from any thread */
    public void f(T value) {
        postValue(value);
    }
}
