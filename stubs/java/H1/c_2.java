package H1;

/** Stand-in for the line chart's entry (MPAndroidChart is not served): {@code c} is x, {@code a} is y. */
public final class c_2 {
    public float c;
    public float a;

    public c_2(float x, float y) {
        this.c = x;
        this.a = y;
    }
}
