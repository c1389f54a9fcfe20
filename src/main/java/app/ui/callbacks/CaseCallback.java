/*
 * Bundles a set of unrelated one-argument callbacks into one ValueCallback class, where caseIndex
 * picks the branch in invoke and the three captured Object fields are cast to whatever each branch
 * needs. Several branches react to taps on laid-out text, update a screen or consent state, build
 * lazy-list content, register bank-account result launchers, or assemble view models and payment
 * objects from injected providers. Four branches share one pattern: they stamp a text with a
 * date's time and write it into a view model's MutableStateFlow through a compare-and-set retry
 * loop. No state is kept between calls; each call reads only its input and the fields fixed at
 * construction.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsContract;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.activity.ActivityLauncherScope;
import app.activity.HostActivityLauncher;
import app.address.AddressResult;
import app.address.AddressResultJob;
import app.addressui.AddressController;
import app.addressui.TextBlock;
import app.bankaccount.BankAccountHandler;
import app.bankaccount.BankAccountRoute;
import app.bankaccount.BankAccountState;
import app.bankaccount.FunctionReference;
import app.carddefaults.CardDefaults;
import app.cardranges.CardAccountRangeRepositoryFactory;
import app.cardrepo.CardNetwork;
import app.cardrepo.CardRegion;
import app.cardrepo.CardRepository;
import app.cardrepo.CardRepositoryImpl;
import app.cards.CardFilter;
import app.cards.CardRange;
import app.cards.CardRegionMapper;
import app.cards.CardSearchState;
import app.checkout.CheckoutViewModel;
import app.checkout.ConfigurationHolder;
import app.checkout.ConfirmationParams;
import app.checks.Checks;
import app.clicks.ClickAction;
import app.collections.EmptyList;
import app.collections.ListUtils;
import app.compose.ComposableBlock;
import app.confirmation.ConfirmationHandlerFactory;
import app.confirmationui.ConfirmationViewModel;
import app.consent.ConsentDefaults;
import app.consent.ConsentState;
import app.consent.ConsentViewModel;
import app.consent.HeaderState;
import app.consent.IndexedBinder;
import app.consent.StampedMessage;
import app.consentui.ConsentContent;
import app.coordination.ConfirmationCoordinator;
import app.core.ClickHandler;
import app.core.TypedWrapper;
import app.coroutines.CoroutineLauncher;
import app.customer.RepositoryHolder;
import app.data.StripeRepository;
import app.environment.EnvironmentConfig;
import app.environment.PaymentContext;
import app.events.ItemEvent;
import app.functions.Runnable;
import app.functions.ValueCallback;
import app.geometry.PointerEvent;
import app.googlepay.AddressConfig;
import app.googlepay.AddressFormat;
import app.handlers.ConfirmationHandler;
import app.initial.InitialState;
import app.injection.ComponentHolder;
import app.itemevents.FirstEvent;
import app.itemevents.SecondEvent;
import app.itemevents.ThirdEvent;
import app.launchers.ResultCallbackAdapter;
import app.launchers.ResultCallbackAdapter2;
import app.lazy.LazyContentScope;
import app.lazyitems.LazyItemHelper;
import app.lists.ItemListAction;
import app.maps.EmptyMap;
import app.panes.PanePresent;
import app.panes.PaneState;
import app.panescreen.PaneItem;
import app.panescreen.PaneState2;
import app.panescreen.PaneViewModel;
import app.paymentsheet.PaymentHolder;
import app.paymentsheet.PaymentSheet;
import app.paymentsheet.actions.SlotBuilder;
import app.elements.SectionFilter;
import app.elements.SectionItem;
import app.results.ResultStore;
import app.resultscreen.ResultItem;
import app.resultscreen.ResultState;
import app.resultscreen.ResultViewModel;
import app.routes.ScreenRoute;
import app.runtime.EffectScope;
import app.runtime.KeyLambda;
import app.runtime.ValueState;
import app.scopes.CoroutineScopeHolder;
import app.screen.ScreenState;
import app.screen.ViewState;
import app.screens.ListSort;
import app.screens.ScreenHelper;
import app.sorting.ItemSortAction;
import app.store.ScreenStore;
import app.suggestions.AddressSuggestions;
import app.tasks.CoroutineActions;
import app.text.LayoutCache;
import app.text.LayoutLink;
import app.text.TextLayoutResult;
import app.topbar.TopBarItem;
import app.topbar.TopBarState;
import app.topbar.TopBarViewModel;
import app.ui.actions.Sorter;
import app.viewmodel.InitializerScope;
import app.wrappers.ComposeWrapper;

public final class CaseCallback implements ValueCallback {
  /**
   * Selects the branch of invoke: 0 to 14 have their own cases, and any other value, negative ones
   * included, falls to the default branch, which builds a PaymentSheet.
   */
  public final int caseIndex;
  /**
   * The meaning and type of arg1, arg2 and arg3 differ per branch; a wrong type for the chosen
   * caseIndex only shows up as a ClassCastException inside invoke.
   */
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * Parameters arrive as arg2, arg1, arg3, caseIndex, which is not the field order, so callers
   * must pass the second captured object first.
   */
  public CaseCallback(Object arg2, Object arg1, Object arg3, int caseIndex) {
    this.caseIndex = caseIndex;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.arg3 = arg3;
  }

  /**
   * Fixes caseIndex at 1, and its parameter types match the casts in that branch: layout cache,
   * state holding the text layout, and the callback that receives a clickable link's item.
   */
  public CaseCallback(LayoutCache arg1, ValueState arg2, ValueCallback arg3) {
    this.caseIndex = 1;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public Object invoke(Object input) {
    Object sectionItem;
    Object value;
    boolean updated;
    Unit unit = Unit.INSTANCE;
    Object firstArg = this.arg1;
    Object secondArg = this.arg2;
    Object thirdArg = this.arg3;
    PanePresent panePresent = null;
    switch (this.caseIndex) {
      // Handles a pointer event on text: maps the position to a character offset, takes the first
      // link spanning that single offset, and opens its item only when the tag is "URL"; if no
      // layout has been measured yet the event is ignored.
      case 0:
        PointerEvent pointerEvent = (PointerEvent) input;
        TextLayoutResult textLayoutResult = (TextLayoutResult) ((ValueState) secondArg).getValue();
        if (textLayoutResult != null) {
          int offset = textLayoutResult.getOffsetForPosition(pointerEvent.position);
          LayoutLink layoutLink = (LayoutLink) ListUtils.firstOrNull(((LayoutCache) firstArg).getLinks(offset, offset));
          if (layoutLink != null && Checks.areEqual(layoutLink.tag, "URL")) {
            ((ClickHandler) thirdArg).open((String) layoutLink.item);
          }
        }
        return unit;
      // Like case 0, but only links tagged "clickable" are looked up, and the link's item goes to
      // the captured callback instead of a click handler.
      case 1:
        PointerEvent clickEvent = (PointerEvent) input;
        TextLayoutResult clickLayoutResult = (TextLayoutResult) ((ValueState) secondArg).getValue();
        if (clickLayoutResult != null) {
          long position = clickEvent.position;
          LayoutCache layoutCache = (LayoutCache) firstArg;
          int clickOffset = clickLayoutResult.getOffsetForPosition(position);
          LayoutLink clickableLink = (LayoutLink) ListUtils.firstOrNull(layoutCache.getTaggedLinks("clickable", clickOffset, clickOffset));
          if (clickableLink != null) {
            ((ValueCallback) thirdArg).invoke(clickableLink.item);
          }
        }
        return unit;
      // Recomputes the screen state: selects the list entry matching arg1's id, filters the list
      // by region, and sorts it around the selection.
      case 2:
        ScreenState screenState = (ScreenState) input;
        Checks.checkParameter("state", screenState);
        Iterator it = ((List) secondArg).iterator();
        // Finds the item whose id matches the given one.
        while (true) {
          if (it.hasNext()) {
            Object next = it.next();
            if (Checks.areEqual(((SectionItem) firstArg).id, ((SectionItem) next).id)) {
              sectionItem = next;
              break;
            }
          } else {
            sectionItem = null;
            break;
          }
        }
        SectionItem selectedItem = (SectionItem) sectionItem;
        // A match becomes a fresh PanePresent selection; with no match the state's current
        // selection is kept, whatever kind of pane state it is.
        PaneState paneState = selectedItem != null ? new PanePresent(selectedItem, null, null) : screenState.selection;
        Iterable<SectionItem> iterable = (List) secondArg;
        ArrayList arrayList = new ArrayList<>();
        List visibleItems = arrayList;
        // Keeps items with no filter, or whose filter key the region filter from the view state's
        // arguments accepts; e.g. items A (no filter) and B (rejected key) give [A], even if B was
        // the one just selected.
        for (Object item : iterable) {
          SectionFilter sectionFilter = ((SectionItem) item).filter;
          boolean visible = sectionFilter == null || new CardRegionMapper(((ViewState) thirdArg).arguments.regionFilter).isAccepted(sectionFilter.key);
          if (visible) {
            arrayList.add(item);
          }
        }
        // Sorting happens only when the selection is a PanePresent, whether newly made or already
        // present; any other selection leaves the filtered list in its original order.
        if (paneState instanceof PanePresent) {
          panePresent = (PanePresent) paneState;
        }
        if (panePresent != null) {
          visibleItems = ListUtils.sortedWith(visibleItems, new ItemSortAction(new Sorter(6, panePresent.item), 1));
        }
        // Returns a copy of the input state carrying the filtered list and chosen selection,
        // rather than changing the input.
        return ScreenState.copy(screenState, visibleItems, paneState, 28);
      // Creates a PaymentContext from the captured Context, result store and repository plus the
      // given environment, with a fixed address configuration using the Min format.
      case 3:
        EnvironmentConfig environmentConfig = (EnvironmentConfig) input;
        Checks.checkParameter("environment", environmentConfig);
        return new PaymentContext((Context) secondArg, environmentConfig, new AddressConfig(false, AddressFormat.Min, false), true, true, (ResultStore) firstArg, (StripeRepository) thirdArg, 288);
      // Hands the address result to AddressResultJob, launched in the captured coroutine scope
      // holder, so the work runs asynchronously and this call returns at once.
      case 4:
        AddressResult addressResult = (AddressResult) input;
        Checks.checkParameter("result", addressResult);
        CoroutineLauncher.launch((CoroutineScopeHolder) secondArg, null, null, new AddressResultJob((AddressController) firstArg, (AddressElementActivity) thirdArg, addressResult, null), 3);
        return unit;
      // Fills the consent lazy list: an "icon" item from the state's payload, a "header" item,
      // then either one item per header entry or the fallback content.
      case 5:
        LazyContentScope scope = (LazyContentScope) input;
        Checks.checkParameter("$this$LazyLayout", scope);
        ConsentContent content = (ConsentContent) ((ConsentState) secondArg).payload.invoke();
        // The payload function is called once here and its result is captured by the icon block.
        LazyItemHelper.addItem(scope, "icon", new ComposableBlock(-2135426354, new SlotBuilder(3, content), true), 2);
        HeaderState headerState = (HeaderState) firstArg;
        // The header item is added before the null check, so it is present even when headerState
        // is null and the body below falls back.
        LazyItemHelper.addItem(scope, "header", new ComposableBlock(-174756233, new SlotBuilder(4, headerState), true), 2);
        if (headerState != null) {
          ListSort listSort = new ListSort(20);
          List list = headerState.items;
          int size = list.size();
          KeyLambda keyLambda = new KeyLambda(8, listSort, list);
          IndexedBinder indexedBinder = new IndexedBinder(0, list);
          Set set = ((ConsentState) secondArg).visibleItems;
          // Item count, keys and bindings all come from the same header list, and the row action
          // also receives the state's visible-item set and the captured callback.
          scope.items(size, keyLambda, indexedBinder, new ComposableBlock(-632812321, new ItemListAction(list, set, (ValueCallback) thirdArg, 2), true));
        } else {
          LazyItemHelper.addFallback(scope, ConsentDefaults.fallbackContent);
        }
        return unit;
      case 6:
        String consentMessage = (String) input;
        Date consentDate = (Date) thirdArg;
        MutableStateFlow consentFlow = ((ConsentViewModel) secondArg).stateFlow;
        // Retries until the new state is set without a concurrent change in between.
        do {
          // Each attempt rereads the current value, so concurrent edits to other fields survive;
          // the stored StampedMessage uses arg1's text and the captured date's millisecond time.
          value = consentFlow.getValue();
          ConsentState consentState = (ConsentState) value;
          StampedMessage stampedMessage = new StampedMessage((String) firstArg, consentDate.getTime());
          updated = consentFlow.compareAndSet(value, ConsentState.copy(consentState, null, null, null, null, stampedMessage, 31));
        } while (!updated);
        return unit;
      // Registers an activity-result launcher when the effect starts, choosing the instant-debits
      // contract or the plain collect-bank-account contract from the handler's state flag.
      case 7:
        Checks.checkParameter("$this$DisposableEffect", (EffectScope) input);
        ActivityLauncherScope activityLauncherScope = (ActivityLauncherScope) firstArg;
        Checks.checkNotNull(activityLauncherScope);
        BankAccountHandler bankAccountHandler = (BankAccountHandler) secondArg;
        BankAccountState bankAccountState = bankAccountHandler.state;
        boolean forInstantDebits = bankAccountState.forInstantDebits;
        String argument = bankAccountState.argument;
        TypedWrapper launcherWrapper;
        if (forInstantDebits) {
          // The function reference routes the contract's result back into the handler's matching
          // method, so results reach the same handler that owns the launcher.
          FunctionReference functionReference = new FunctionReference(1, bankAccountHandler, BankAccountHandler.class, "handleInstantDebitsResult", "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V", 0, 4);
          launcherWrapper = new TypedWrapper(15, activityLauncherScope.getRegistry().register("CollectBankAccountForInstantDebitsLauncher", new CollectBankAccountForInstantDebitsContract(), new ResultCallbackAdapter(0, functionReference)), argument);
        } else {
          FunctionReference resultReference = new FunctionReference(1, bankAccountHandler, BankAccountHandler.class, "handleCollectBankAccountResult", "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V", 0, 5);
          launcherWrapper = new TypedWrapper(14, activityLauncherScope.getRegistry().register("CollectBankAccountLauncher", new CollectBankAccountContract(), new ResultCallbackAdapter2(0, resultReference)), argument);
        }
        // The handler must hold the wrapped launcher, together with the state's argument, before
        // anything tries to launch bank-account collection through it.
        bankAccountHandler.launcher = launcherWrapper;
        return new ComposeWrapper(14, (BankAccountRoute) thirdArg, bankAccountHandler);
      // Builds the confirmation view model inside a view-model initializer, drawing repositories,
      // the confirmation handler and range factory from the component holder's providers.
      case 8:
        Checks.checkParameter("$this$initializer", (InitializerScope) input);
        ComponentHolder componentHolder = (ComponentHolder) secondArg;
        ConfigurationHolder configurationHolder = componentHolder.configuration;
        RepositoryHolder repositoryHolder = (RepositoryHolder) componentHolder.repositoryProvider.get();
        ConfirmationHandlerFactory confirmationHandlerFactory = (ConfirmationHandlerFactory) componentHolder.confirmationFactoryProvider.get();
        ConfirmationHandler confirmationHandler = ((CheckoutViewModel) componentHolder.viewModelProvider.get()).confirmationHandler;
        // getClass throws NullPointerException if the factory provider returned null, before its
        // configuration and repository are read.
        confirmationHandlerFactory.getClass();
        Checks.checkParameter("confirmationHandler", confirmationHandler);
        // The coordinator combines the factory's configuration and repository with the handler
        // taken from the checkout view model.
        ConfirmationCoordinator confirmationCoordinator = new ConfirmationCoordinator(confirmationHandlerFactory.configuration, confirmationHandlerFactory.stripeRepository, confirmationHandler);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((CheckoutViewModel) componentHolder.viewModelProvider.get());
        CardAccountRangeRepositoryFactory rangeRepositoryFactory = (CardAccountRangeRepositoryFactory) componentHolder.rangeFactoryProvider.get();
        ConfigurationHolder cardConfiguration = componentHolder.configuration;
        CardNetwork defaultNetwork = CardDefaults.defaultNetwork;
        EmptyList defaultNetworks = CardDefaults.defaultNetworks;
        EmptyList emptyList = EmptyList.INSTANCE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        CardFilter cardFilter = new CardFilter(true, false);
        CardSearchState cardSearchState = new CardSearchState(null);
        CardRegion cardRegion = CardRegion.INSTANCE;
        CardRegionMapper regionMapper = new CardRegionMapper(cardRegion);
        // The card range starts from the configured card settings and display name, the default
        // network and networks, and empty lists and maps, with region checks using the shared
        // CardRegion instance.
        CardRange cardRange = new CardRange(cardConfiguration.cardConfig, defaultNetwork, false, false, defaultNetworks, emptyMap, cardConfiguration.displayName, null, null, emptyList, emptyList, cardFilter, false, null, cardSearchState, null, null, null, true, regionMapper);
        // The card repository runs its work in the checkout view model's scope, so it is tied to
        // that view model's lifetime.
        CardRepository cardRepository = new CardRepository(viewModelScope, new CardRepositoryImpl(), rangeRepositoryFactory, cardRange, new AddressSuggestions(4), new ConfirmationParams(6), null);
        StripeRepository stripeRepository = (StripeRepository) componentHolder.stripeRepositoryProvider.get();
        InitialState initialState = (InitialState) firstArg;
        return new ConfirmationViewModel(configurationHolder, initialState, repositoryHolder, confirmationCoordinator, stripeRepository, cardRepository, (ValueCallback) thirdArg);
      // Adds three unkeyed lazy items in order: the captured block wrapped in a TextBlock, then
      // labels for arg1 and arg3.
      case 9:
        LazyContentScope lazyScope = (LazyContentScope) input;
        Checks.checkParameter("$this$LazyLayout", lazyScope);
        TextBlock textBlock = new TextBlock((ComposableBlock) secondArg, 1);
        ComposableBlock composableBlock = new ComposableBlock(-483299155, textBlock, true);
        LazyItemHelper.addItem(lazyScope, null, composableBlock, 3);
        LazyItemHelper.addItem(lazyScope, null, new ComposableBlock(-248203053, new TextLabel((String) firstArg, 5), true), 3);
        LazyItemHelper.addItem(lazyScope, null, new ComposableBlock(1392310012, new TextLabel((String) thirdArg, 6), true), 3);
        return unit;
      // Same compare-and-set stamping as case 6, writing a ResultItem into the result view model's
      // state flow.
      case 10:
        String resultMessage = (String) input;
        Date resultDate = (Date) thirdArg;
        MutableStateFlow resultFlow = ((ResultViewModel) secondArg).stateFlow;
        do {
          // compareAndSet fails if another writer replaced the value since it was read, and the
          // loop then rebuilds the copy from the newer value.
          value = resultFlow.getValue();
          ResultItem resultItem = new ResultItem((String) firstArg, resultDate.getTime());
          updated = resultFlow.compareAndSet(value, ResultState.copy((ResultState) value, null, null, resultItem, 7));
        } while (!updated);
        return unit;
      // Routes an item event to one of three captured actions by its concrete type: FirstEvent
      // runs arg2, SecondEvent arg1, ThirdEvent arg3; any other event type runs nothing.
      case 11:
        ItemEvent itemEvent = (ItemEvent) input;
        Checks.checkParameter("item", itemEvent);
        if (itemEvent instanceof FirstEvent) {
          ((Runnable) secondArg).run();
          return unit;
        }
        if (itemEvent instanceof SecondEvent) {
          ((Runnable) firstArg).run();
          return unit;
        }
        if (itemEvent instanceof ThirdEvent) {
          ((Runnable) thirdArg).run();
        }
        return unit;
      // Passes the input text with the captured store, card range and route to
      // ScreenHelper.resolve and returns its result unchanged.
      case 12:
        String text = (String) input;
        Checks.checkParameter("it", text);
        return ScreenHelper.resolve((ScreenStore) secondArg, (CardRange) firstArg, text, (ScreenRoute) thirdArg);
      // Same compare-and-set stamping as case 6, writing a TopBarItem into the top-bar view
      // model's state flow.
      case 13:
        String topBarMessage = (String) input;
        Date topBarDate = (Date) thirdArg;
        MutableStateFlow topBarFlow = ((TopBarViewModel) secondArg).stateFlow;
        do {
          value = topBarFlow.getValue();
          TopBarItem topBarItem = new TopBarItem((String) firstArg, topBarDate.getTime());
          updated = topBarFlow.compareAndSet(value, TopBarState.copy((TopBarState) value, null, null, topBarItem, 3));
        } while (!updated);
        return unit;
      // Same compare-and-set stamping as case 6, writing a PaneItem into the pane view model's
      // state flow.
      case 14:
        String paneMessage = (String) input;
        Date paneDate = (Date) thirdArg;
        MutableStateFlow paneFlow = ((PaneViewModel) secondArg).stateFlow;
        do {
          value = paneFlow.getValue();
          PaneItem paneItem = new PaneItem((String) firstArg, paneDate.getTime());
          updated = paneFlow.compareAndSet(value, PaneState2.copy((PaneState2) value, null, paneItem, 3));
        } while (!updated);
        return unit;
      // Builds a PaymentSheet for the given host launcher, with two click actions on the captured
      // coroutine actions and flags and options read from the holder's providers.
      default:
        HostActivityLauncher hostActivityLauncher = (HostActivityLauncher) input;
        Checks.checkParameter("hostActivityLauncher", hostActivityLauncher);
        CoroutineActions coroutineActions = (CoroutineActions) thirdArg;
        // The enabled flag is unboxed with booleanValue, so a null from enabledProvider throws
        // NullPointerException; arg1 must be an Integer or null.
        return new PaymentSheet(new ClickAction(coroutineActions, 2), new ClickAction(coroutineActions, 3), hostActivityLauncher, (Integer) firstArg, true, ((Boolean) ((PaymentHolder) secondArg).dependencies.enabledProvider.get()).booleanValue(), (Set) ((PaymentHolder) secondArg).dependencies.optionsProvider.get());
    }
  }
}
