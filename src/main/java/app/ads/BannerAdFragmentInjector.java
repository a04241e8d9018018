package app.ads;

/** Marks the fragment component as the one that injects BannerAdFragment. */
public interface BannerAdFragmentInjector {
}
