package onboard;

/** Marks the activity component as the one that injects OnBoardingActivity. */
public interface OnBoardingComponent {
}
