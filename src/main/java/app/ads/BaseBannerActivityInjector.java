package app.ads;

/** Marks the activity component as the one that injects BaseBannerActivity. */
public interface BaseBannerActivityInjector {
}
