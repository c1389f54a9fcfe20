/*
 * Defers a mix of state lookups, view setup and close, dismiss or focus signals behind a
 * no-argument function. Each adapter stores an index and a target, and invoke() casts the target
 * to the type that index expects and acts on it once. Several branches return the current value of
 * a state holder, several fire an action and return Unit, and the default branch resolves the
 * publishable key. When PaymentConfiguration's static instance is unset, it loads the
 * configuration from preferences and caches it in that static field.
 */
package app.ui;

import A0.TypedWrapper;

import A8.ConfigProvider;
import A8.StateHolder;

import B8.ConfigHolder;

import C7.Spec;

import C8.ScanController;
import C8.ScanEvent;
import C8.ScanHolder;

import C9.CardRangeState;

import D9.ScanViewBinding;


import E7.Config;

import E9.CallbackHolder;

import H8.Provider;

import I6.Info;

import L8.Holder;

import L9.Dismisser;

import M7.PaymentContext;
import M7.Result;

import N.SessionHolder;

import N0.Disposable;

import N9.Host;

import O9.ToggleState;

import P8.AppHolder;
import P8.DataMessage;
import P8.ErrorMessage;
import P8.Repo;
import P8.StateSource;
import P8.ViewAction;
import P8.Viewer;

import Q8.Callbacks;
import Q8.Sheet;
import Q8.SheetEvent;




import U6.Navigation;

import W1.NamedArgument;

import Y8.PaneData;
import Y8.PaneError;
import Y8.PaneState;

import Y9.ScreenHelper;
import Y9.ViewHost;

import b4.Launcher;


import j6.ActivityHolder;
import j6.ActivitySource;

import j8.CardRange;

import o6.PaymentConfiguration;
import o6.PrefsStore;

import x7.Event;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.view.CardNumberEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs one of thirty fixed actions, chosen by index, against the target given at construction. The
 * target's type must match what that index casts it to, or invoke() throws ClassCastException.
 */
public final class SupplierAdapter implements Function0<Object> {
    /**
     * Selects the branch. Any value from 29 upward, or below 0, runs the default branch.
     */
    public final int index;
    /**
     * Stored as Object and cast only inside invoke(), so a target of the wrong type is not caught
     * at construction. Only index 11 checks it for null.
     */
    public final Object target;

    public SupplierAdapter(int n, Object object) {
        this.index = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // These locals are shared by all branches. result starts as null, so a branch that finds
        // nothing to report returns null.
        PaymentConfiguration configuration = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (index) {
            case 0: {
                Destination destination = (Destination) target;
                ArrayList arguments = destination.arguments;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
                for (NamedArgument argument : (ArrayList<NamedArgument>) arguments) {
                    list.add(argument.name);
                }
                int capacity;
                // LinkedHashMap keeps the arguments in order, and its capacity comes from the name
                // count but is never below 16. With arguments id and tab, the map holds id to {id}
                // and tab to {tab} when Routes.fill receives it along with the route.
                Map map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10))) < 16 ? 16 : capacity);
                for (Object name : list) {
                    // each argument name maps to its "{name}" placeholder
                    map.put(name, "{" + (String) name + "}");
                }
                return Routes.fill(destination.route, map);
            }
            case 1: {
                // Reads the flow's current value once; a state that is neither PaneData nor
                // PaneError leaves result null.
                PaneState value = (PaneState) ((MutableStateFlow) ((StateHolder) target).viewModel.store.flow).getValue();
                if (value instanceof PaneData) {
                    result = new DataMessage((PaneData) value);
                } else if (value instanceof PaneError) {
                    result = new ErrorMessage((PaneError) value);
                }
                return result;
            }
            case 2:
                return ((SessionHolder) target).value();
            case 3: {
                // The layout is inflated without a parent and is not attached. Its root must be a
                // ConstraintLayout for the cast at the return to succeed.
                View view = ((CardScanActivity) target).getLayoutInflater().inflate(2131493002, null, false);
                // The binding needs this container child. Without it, invoke() throws
                // NullPointerException naming the missing resource instead of returning a binding.
                if ((FragmentContainerView) ScreenHelper.findChildViewById(view, 2131296553) == null) {
                    String resourceName = view.getResources().getResourceName(2131296553);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new ScanViewBinding((ConstraintLayout) view);
            }
            case 4:
                ((ScanController) ((ScanHolder) target).controllerProvider.invoke()).handle(ScanEvent.CLOSE);
                return unit;
            case 5:
                return ArrayIteratorKt.iterator((Object[]) target);
            case 6: {
                Config config = (Config) target;
                // The second argument is always true and the last is always 228; only enabled,
                // style and label come from the config.
                boolean enabled = config.enabled;
                return new Spec(enabled, true, config.style, config.label, 228);
            }
            case 7:
                return ((CallbackHolder) target).callback;
            case 8:
                return ((Provider) target).provide();
            case 9:
                return (Info) target;
            case 10: {
                Boolean value = (Boolean) ((TypedWrapper) target).state.getValue();
                return value;
            }
            case 11: {
                Disposable disposable = (Disposable) target;
                // A null target skips the call and still returns Unit.
                if (disposable != null) {
                    disposable.dispose();
                }
                return unit;
            }
            case 12:
                return ((Holder) target).state;
            case 13: {
                Activity activity = ((ActivityHolder) target).findActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // The color int is boxed into result. With no activity or no window the
                        // branch returns null; case 25 repeats this through ActivitySource.
                        result = window.getStatusBarColor();
                    }
                }
                return result;
            }
            case 14: {
                PaymentContext paymentContext = (PaymentContext) target;
                Launcher launcher = paymentContext.factory.create(paymentContext.context);
                return new Result(launcher);
            }
            case 15: {
                ((Dismisser) target).controller().dismiss();
                return unit;
            }
            case 16: {
                Function0 onDismiss = ((Host) target).onDismiss;
                // A null callback makes this branch a no-op that still returns Unit.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return unit;
            }
            case 17: {
                Boolean value = (Boolean) ((ToggleState) target).state.getValue();
                return value;
            }
            case 18:
                return ((PaymentConfiguration) ((ConfigProvider) target).get()).publishableKey;
            case 19:
                // Only this app can read the file.
                return ((Repo) target).context.getSharedPreferences("DefaultPrefsRepository", Context.MODE_PRIVATE);
            case 20:
                return ((AppHolder) target).app.current();
            case 21: {
                ((Viewer) target).actions.send(ViewAction.DISMISS);
                return unit;
            }
            case 22: {
                CardRange value = (CardRange) ((StateSource) target).state.getValue();
                // Yields false when the state value is null, because the fallback is the
                // still-null result and null is never an instance of anything. Otherwise it is
                // true only if the range's data is a CardRangeState.
                return (value != null ? value.data : result) instanceof CardRangeState;
            }
            case 23: {
                Sheet sheet = (Sheet) target;
                SheetEvent event = SheetEvent.CLOSED;
                Callbacks callbacks = sheet.callbacks;
                Function1 listener = callbacks.listener;
                // With no listener registered, the CLOSED event is dropped and Unit is returned.
                if (listener != null) {
                    listener.invoke(event);
                }
                return unit;
            }
            case 24:
                Navigation.dispatch(((FinancialConnectionsSheetActivity) target).getViewModel(), Event.CLOSE, false, 6);
                return unit;
            case 25: {
                Activity activity = ((ActivitySource) target).findActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        result = window.getStatusBarColor();
                    }
                }
                return result;
            }
            case 26:
                return ((StateFlow) target).getValue();
            case 27: {
                ((ViewHost) target).getViewBinding().input.requestFocus();
                return unit;
            }
            case 28:
                return ((CardNumberEditText) target).U;
            // Index 29 and any index outside 0 to 28 land here, and the target must be a
            // ConfigHolder.
            default: {
                Context context = ((ConfigHolder) target).context;
                Intrinsics.checkNotNullParameter(context, "context");
                PaymentConfiguration instance = PaymentConfiguration.instance;
                // When the static instance is already set, preferences are never read and its key
                // is returned directly.
                if (instance == null) {
                    // fall back to the values stored in preferences
                    SharedPreferences prefs = new PrefsStore(context).prefs;
                    String string = prefs.getString("key_publishable_key", null);
                    if (string != null) {
                        configuration = new PaymentConfiguration(string, prefs.getString("key_account_id", null));
                        result = configuration;
                    }
                    // result is non-null exactly when a stored key was found. A missing key
                    // therefore throws here, while a missing account id still succeeds with a null
                    // id.
                    if (result == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    // Storing the loaded configuration in the static field means later calls, from
                    // any adapter, return early at the null check above instead of reading
                    // preferences again.
                    PaymentConfiguration.instance = configuration;
                    instance = configuration;
                }
                return instance.publishableKey;
            }
        }
    }
}
