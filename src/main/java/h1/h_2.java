package h1;

/**
 * View binding of the Wi-Fi row (layout item_wifi): b is the root card, c the BSSID text, d the
 * signal text and e the SSID text.
 */
public final class h_2 {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public h_2(Object b, Object c, Object d, Object e, int kind) {
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
