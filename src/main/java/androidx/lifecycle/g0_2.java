package androidx.lifecycle;

/** ViewModelProvider.Factory under its short name. */
public interface g0_2 extends ViewModelProvider.Factory {
}
