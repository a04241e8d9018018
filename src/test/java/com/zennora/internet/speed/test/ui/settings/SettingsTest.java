/*
 * Tests the Settings tab against the real store. stored reads a setting straight from a new
 * AppServices, and await pumps the main looper until the store's background work shows up. Each
 * value picked on screen must be stored, and after leaving and returning it must come back with
 * its selection colours. The duration only stores values from 12 to 20. The language, share,
 * privacy, rate and info rows each open their intent or dialog, and a rate dialog on a recreated
 * activity uses the new activity.
 */
package com.zennora.internet.speed.test.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.zennora.internet.speed.test.MainPath;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.MainActivity;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;

import data.AppServices;
import databinding.SettingsScreenBinding;
import dialog.ChoiceDialogHelper;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Settings tab: each setting shows what is stored and stores each change; the language row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    @After
    public void reset() {
        // Runs before and after each test, so MainPath's state is cleared even after a failure.
        MainPath.reset();
    }

    private static SettingsFragment settings(MainActivity activity) {
        // The nav host's primary navigation fragment is the current destination, which here is the
        // Settings fragment.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the store holds now, read the way the speed test reads it. */
    private static Object stored(Function<AppServices, Flow<?>> setting) {
        // A new AppServices over the application reads the same store the screen writes.
        // runBlocking waits for the first value of the setting's Flow, which is its current stored
        // value.
        AppServices store = new AppServices((Application) ApplicationProvider.getApplicationContext());
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(setting.apply(store), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while the store's writes and reads finish on their threads. */
    private static void await(BooleanSupplier condition) {
        // Up to 250 rounds of 20 ms, about five seconds of real time. The looper is idled each
        // round because results from the store's threads are delivered on the main thread. If the
        // condition never holds, the final assertTrue fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int color(int id) {
        return ContextCompat.getColor(ApplicationProvider.getApplicationContext(), id);
    }

    @Test
    public void eachSettingShowsItsStoredValueAndStoresChanges() {
        MainActivity activity = MainPath.openTab(R.id.navigation_customer_support);
        SettingsScreenBinding view = settings(activity).binding;
        // First start: several connections, 12 s, Mbps.
        await(() -> view.vRb4.isChecked() && "12".equals(view.lytLimitValue.getText().toString())
                && view.vRb2.isChecked());

        view.vRb1.performClick();
        view.lytLimitValue.setText("15");
        view.vRb3.performClick();
        view.value3.performClick();
        view.value1.performClick();
        // Each condition reads its setting afresh from the store, so the wait ends only when all
        // five changes have been written.
        await(() -> Integer.valueOf(AppServices.RADIO_OPTION_SECONDARY).equals(stored(AppServices::getFlowB))
                && Integer.valueOf(15).equals(stored(AppServices::getFlowE))
                && AppServices.TOGGLE_OPTION_SECONDARY.equals(stored(AppServices::getFlowF))
                && Integer.valueOf(AppServices.DOWNLOAD_LIMIT_HIGH).equals(stored(AppServices::getFlowD))
                && Integer.valueOf(AppServices.UPLOAD_LIMIT_MEDIUM).equals(stored(AppServices::getFlowC)));

        // Leave for another tab and come back: each control shows what was stored.
        activity.findViewById(R.id.navigation_testing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.navigation_customer_support).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsScreenBinding back = settings(activity).binding;
        // A different binding proves the view was rebuilt, so the checked states below come from
        // the store and not from the old views.
        assertTrue(back != view);
        await(() -> back.vRb1.isChecked() && "15".equals(back.lytLimitValue.getText().toString())
                && back.vRb3.isChecked());
        assertFalse(back.vRb4.isChecked());
        // Chosen options use the selected or active colour; options not chosen use the dim colour.
        assertEquals(color(R.color.settings_option_text_selected), back.vRb1.getCurrentTextColor());
        assertEquals(color(R.color.settings_field_text_active), back.value3.getCurrentTextColor());
        assertEquals(color(R.color.settings_field_text_dim), back.value2.getCurrentTextColor());
        assertEquals(color(R.color.settings_field_text_active), back.value1.getCurrentTextColor());
        assertEquals(color(R.color.settings_field_text_dim), back.unitLimitEt.getCurrentTextColor());
    }

    @Test
    public void durationOutsideTwelveToTwentySecondsIsNotStored() {
        SettingsScreenBinding view = settings(MainPath.openTab(R.id.navigation_customer_support)).binding;
        await(() -> "12".equals(view.lytLimitValue.getText().toString()));

        view.lytLimitValue.setText("20");
        // 20 is the top of the range and is stored; waiting on it here gives the later values
        // something to be compared against.
        await(() -> Integer.valueOf(20).equals(stored(AppServices::getFlowE)));
        view.lytLimitValue.setText("25");
        // 25 and 11 fall outside 12..20, so neither replaces the stored 20.
        view.lytLimitValue.setText("11");
        // A long number keeps only its first two digits.
        view.lytLimitValue.setText("9999999999");
        // The field keeps only two characters, so "9999999999" becomes "99", which is also out of
        // range.
        assertEquals("99", view.lytLimitValue.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper has run any pending save, the store must still hold 20.
        assertEquals(20, stored(AppServices::getFlowE));
    }

    @Test
    public void languageRowOpensTheLanguageScreenWhoseDoneJustCloses() {
        MainActivity activity = MainPath.openTab(R.id.navigation_customer_support);
        settings(activity).binding.unitsCons.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), started.getComponent().getClassName());
        // The default passed here is true, so a false result shows the extra is present and set to
        // false.
        assertFalse(started.getBooleanExtra("fromSplash", true));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, started).setup().get();
        language.findViewById(R.id.doneButton).performClick();
        // Done from Settings only finishes the language screen: nothing new is started, and the
        // main activity stays on Settings.
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertEquals(R.id.navigation_customer_support, activity.mNavController.getCurrentDestination().getId());
    }

    @Test
    public void sharePrivacyRateAndInfoRowsOpenTheirIntentsAndDialogs() {
        MainActivity activity = MainPath.openTab(R.id.navigation_customer_support);
        SettingsScreenBinding view = settings(activity).binding;
        String storePage = "https://play.google.com/store/apps/details?id=com.zennora.internet.speed.test";

        view.txtLimitTitle.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent, which carries the store link as plain text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(storePage, share.getStringExtra(Intent.EXTRA_TEXT));

        view.vText4.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());

        // Rate: "later" only closes; "rate now" opens the store page.
        view.text1.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // button3 is the dialog's neutral button, the "later" choice; button1, the positive one,
        // rates now.
        rate.findViewById(android.R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        view.text1.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A second tap builds a new dialog rather than reshowing the dismissed one.
        assertTrue(again != rate && again.isShowing());
        again.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(storePage, shadowOf(activity).getNextStartedActivity().getDataString());

        view.unitInfo1.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.info_unit_1),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        // The info dialog's positive button only closes it.
        info.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
    }

    @Test
    public void rateOnARecreatedScreenKeepsNoDestroyedActivity() {
        ActivityController<MainActivity> main = MainPath.openMain();
        main.get().findViewById(R.id.navigation_customer_support).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings(main.get()).binding.text1.performClick();
        // The first dialog is dismissed before recreating, so it does not outlive the activity
        // that opened it.
        ShadowDialog.getLatestDialog().dismiss();

        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        settings(main.get()).binding.text1.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After recreate, the helper must point at the new activity, not the destroyed one the
        // first dialog was made with.
        assertSame(main.get(), ChoiceDialogHelper.instance.activity);
    }
}
