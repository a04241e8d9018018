/*
 * A coroutine exception handler, registered under the standard handler key, that passes the
 * message of each uncaught failure to the main view model's showError.
 */
package transfer;

import app.ui.main.MainViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The home screen's lookup failures: each shows the error on the screen. */
public final class SpeedTransfer extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainViewModel viewModel;

    public SpeedTransfer(MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // getMessage can be null, and showError receives it unchanged.
        viewModel.showError(exception.getMessage());
    }
}
