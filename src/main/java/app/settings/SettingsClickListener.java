/*
 * One listener class handles every click on the settings screen, and the action number given at
 * construction picks what a click does. It can open the language screen, show one of the unit info
 * dialogs, share an app link, ask for a rating, open the privacy policy, store an upload or
 * download limit, or navigate up. Each limit button writes through the fragment's view model and
 * then restyles its row with the index of the chosen option, so the stored value and the
 * highlighted button change together.
 */
package app.settings;

import app.parcel.ItemBinding;
import callback.DialogCallback;
import data.AppServices;
import dialog.ChoiceDialogHelper;
import dialog.DialogButtonListener;
import info.InfoDialogCallback;
import notice.NoticeDialogCallback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.language.LanguageActivity;
import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
	/**
	 * Codes 0 to 12 have their own branches. Any other value, negative ones included, falls to the
	 * default info dialog.
	 */
	public final int action;
    public final SettingsFragment fragment;

	public SettingsClickListener(SettingsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

    @Override
    public final void onClick(View view) {
    	switch (this.action) {
        case 0: {
        	Intent intent = new Intent(this.fragment.hostActivity(), LanguageActivity.class).putExtra("fromSplash", false);
        	this.fragment.startActivity(intent);
        	break;
        }
        case 1: {
        	FragmentActivity activity = this.fragment.hostActivity();
        	String message = this.fragment.getString(R.string.info_unit_1);
        	InfoDialogCallback callback = new InfoDialogCallback();
        	// Codes 1, 2 and the default build the same one-button OK dialog through ItemBinding
        	// and differ only in the message string and the callback type. All four fields are
        	// assigned before show() is called.
        	ItemBinding dialogBuilder = new ItemBinding();
        	dialogBuilder.message = message;
        	dialogBuilder.callback = callback;
        	dialogBuilder.buttonText = "OK";
        	dialogBuilder.activity = activity;
        	dialogBuilder.show();
	        break;
        }
        case 2: {
        	FragmentActivity activity = this.fragment.hostActivity();
        	String message = this.fragment.getString(R.string.info_unit_2);
        	DialogCallback callback = new DialogCallback();
        	ItemBinding dialogBuilder = new ItemBinding();
        	dialogBuilder.message = message;
        	dialogBuilder.callback = callback;
        	dialogBuilder.buttonText = "OK";
        	dialogBuilder.activity = activity;
        	dialogBuilder.show();
        	break;
        }
        case 3: {
        	Context context = this.fragment.hostActivity();
        	String shareTitle = context.getString(R.string.app_name);
        	// Shares plain text with the app name as the title. createChooser gets a null title,
        	// so the chooser has no heading of its own.
        	Intent intent = new Intent("android.intent.action.SEND");
        	intent.setType("text/plain");
        	intent.putExtra("android.intent.extra.TITLE", shareTitle);
        	intent.putExtra(
        	    "android.intent.extra.TEXT",
        	    "https://play.google.com/store/apps/details?id=com.zennora.internet.speed.test"
        	);
        	context.startActivity(Intent.createChooser(intent, null));
        	break;
        }
        case 4: {
        	FragmentActivity fragmentActivity = this.fragment.hostActivity();
        	// Double-checked lazy creation. The helper keeps the activity of the click that made it,
        	// and a click from another activity replaces it, so no destroyed activity is kept.
        	if (ChoiceDialogHelper.instance == null || ChoiceDialogHelper.instance.activity != fragmentActivity) {
        		synchronized (ChoiceDialogHelper.class) {
        			if (ChoiceDialogHelper.instance == null || ChoiceDialogHelper.instance.activity != fragmentActivity) {
        				ChoiceDialogHelper.instance = new ChoiceDialogHelper(fragmentActivity);
        			}
        		}
        	}

        	ChoiceDialogHelper helper = ChoiceDialogHelper.instance;
        	// requireActivity throws IllegalStateException when the fragment is not attached,
        	// whereas the helper above was keyed on hostActivity().
        	FragmentActivity activity = this.fragment.requireActivity();
        	// A finishing activity gets no dialog; the click then only refreshes the shared
        	// helper.
        	if (!activity.isFinishing()) {
        		// The positive button reuses the callback held by the shared helper. That callback
        		// must be a DialogCallback, or this cast throws ClassCastException.
        		DialogCallback callback = (DialogCallback) helper.callback;
        		AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
        		builder.setMessage(activity.getString(R.string.rate_message));
        		builder.setTitle(activity.getString(R.string.rate_title));
        		// Back and outside touches will not close the dialog, so one of the three buttons
        		// has to be pressed.
        		builder.setCancelable(false);
        		builder.setPositiveButton(activity.getString(R.string.rate_now), new DialogButtonListener(callback, activity));
        		// The neutral and negative listeners differ only in the codes 1 and 2 passed along
        		// with the activity.
        		builder.setNeutralButton(activity.getString(R.string.rate_later), new DialogButtonListener(activity, 1));
        		builder.setNegativeButton(activity.getString(R.string.rate_never), new DialogButtonListener(activity, 2));
        		builder.create().show();
        	}
        	break;
        }
        case 5: {
        	Intent intent = new Intent("android.intent.action.VIEW");
        	intent.setData(Uri.parse(this.fragment.getString(R.string.privacy_policy_url)));
        	this.fragment.startActivity(intent);
        	break;
        }
        // Codes 6 to 8 store upload limits of 0, medium and high and restyle the secondary row at
        // indexes 0, 1 and 2. For example, code 7 stores UPLOAD_LIMIT_MEDIUM and highlights index
        // 1.
        case 6: {
        	// setUploadLimit only launches an IO coroutine, so the restyle below runs before the
        	// value is actually stored.
        	this.fragment.getViewModel().setUploadLimit(0);
        	this.fragment.updateSecondaryFieldStyles(0);
        	break;
        }
        case 7: {
        	this.fragment.getViewModel().setUploadLimit(AppServices.UPLOAD_LIMIT_MEDIUM);
        	this.fragment.updateSecondaryFieldStyles(1);
        	break;
        }
        case 8: {
        	this.fragment.getViewModel().setUploadLimit(AppServices.UPLOAD_LIMIT_HIGH);
        	this.fragment.updateSecondaryFieldStyles(2);
        	break;
        }
        // Codes 9 to 11 mirror codes 6 to 8 for the download limit and the primary row.
        case 9: {
        	this.fragment.getViewModel().setDownloadLimit(0);
        	this.fragment.updatePrimaryFieldStyles(0);
        	break;
        }
        case 10: {
        	this.fragment.getViewModel().setDownloadLimit(AppServices.DOWNLOAD_LIMIT_MEDIUM);
        	this.fragment.updatePrimaryFieldStyles(1);
        	break;
        }
        case 11: {
        	this.fragment.getViewModel().setDownloadLimit(AppServices.DOWNLOAD_LIMIT_HIGH);
        	this.fragment.updatePrimaryFieldStyles(2);
        	break;
        }
        case 12: {
        	// Uses the nav controller that hosts this fragment. The boolean result of navigateUp
        	// is ignored.
        	NavHostFragment.findNavController(this.fragment).navigateUp();
        	break;
        }
        default: {
        	FragmentActivity activity = this.fragment.hostActivity();
        	String message = this.fragment.getString(R.string.info_unit);
        	NoticeDialogCallback callback = new NoticeDialogCallback();
        	ItemBinding dialogBuilder = new ItemBinding();
        	dialogBuilder.message = message;
        	dialogBuilder.callback = callback;
        	dialogBuilder.buttonText = "OK";
        	dialogBuilder.activity = activity;
        	dialogBuilder.show();
        }
        }
    }
}
