/*
 * Copies each emitted settings value into the matching state flow of the view model, and the type
 * number chooses the flow. Type 0 is the mode, 1 the download limit, 2 the unit, 3 the upload
 * limit, and any other type the duration.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelCollector implements FlowCollector<Object> {
	public final int type;
	public final SettingsViewModel viewModel;

	public ViewModelCollector(SettingsViewModel viewModel, int type) {
		this.type = type;
		this.viewModel = viewModel;
	}

    @Override
    public final Object emit(Object input, Continuation continuation) {
    	// Each branch first reads its Lazy, which creates the flow on first use. setValue then
    	// notifies collectors only when the new value differs from the current one.
    	switch (this.type) {
        case 0: {
        	// Values are read through Number and boxed again, so any numeric type from upstream is
        	// stored as an Integer, with a fractional part truncated.
        	int connectionMode = ((Number)input).intValue();
        	((MutableStateFlow)this.viewModel.modeFlow.getValue()).setValue(Integer.valueOf(connectionMode));
            return Unit.INSTANCE;
        }
        case 1: {
        	int downloadLimit = ((Number)input).intValue();
        	((MutableStateFlow)this.viewModel.downloadLimitFlow.getValue()).setValue(Integer.valueOf(downloadLimit));
            return Unit.INSTANCE;
        }
        case 2: {
        	String speedUnit = (String)input;
        	((MutableStateFlow)this.viewModel.unitFlow.getValue()).setValue(speedUnit);
            return Unit.INSTANCE;
        }
        case 3: {
        	int uploadLimit = ((Number)input).intValue();
        	((MutableStateFlow)this.viewModel.uploadLimitFlow.getValue()).setValue(Integer.valueOf(uploadLimit));
            return Unit.INSTANCE;
        }
        default: {
        	int testDuration = ((Number)input).intValue();
        	((MutableStateFlow)this.viewModel.durationFlow.getValue()).setValue(Integer.valueOf(testDuration));
            return Unit.INSTANCE;
        }
        }
    }
}
