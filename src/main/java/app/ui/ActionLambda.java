package app.ui;

import Y9.ScreenHelper;

import Z.Sheets;

import Z7.ButtonBlocks;
import Z7.CardBlocks;
import Z7.Blocks;
import Z7.IconBlocks;
import Z7.ImageBlocks;
import Z7.RowBlocks;
import Z7.TextBlocks;

import W1.Scope;

import app.runtime.Composer;

import Y8.Panes;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is one of twenty-one fixed render actions chosen by index. The shared instances
 * below are the only ones this file creates, and invoke() always returns Unit.INSTANCE, so
 * callers can treat every action alike.
 */
public final class ActionLambda implements Function3<Object, Object, Object, Object> {
    public static final ActionLambda handlerZero = new ActionLambda(0);
    public static final ActionLambda handlerOne = new ActionLambda(1);
    public static final ActionLambda handlerTwo = new ActionLambda(2);
    public static final ActionLambda handlerThree = new ActionLambda(3);
    public static final ActionLambda handlerFour = new ActionLambda(4);
    public static final ActionLambda handlerFive = new ActionLambda(5);
    public static final ActionLambda handlerSix = new ActionLambda(6);
    public static final ActionLambda handlerSeven = new ActionLambda(7);
    public static final ActionLambda handlerEight = new ActionLambda(8);
    public static final ActionLambda handlerNine = new ActionLambda(9);
    public static final ActionLambda handlerTen = new ActionLambda(10);
    public static final ActionLambda handlerEleven = new ActionLambda(11);
    public static final ActionLambda handlerTwelve = new ActionLambda(12);
    public static final ActionLambda handlerThirteen = new ActionLambda(13);
    public static final ActionLambda handlerFourteen = new ActionLambda(14);
    public static final ActionLambda handlerFifteen = new ActionLambda(15);
    public static final ActionLambda handlerSixteen = new ActionLambda(16);
    public static final ActionLambda handlerSeventeen = new ActionLambda(17);
    public static final ActionLambda handlerEighteen = new ActionLambda(18);
    public static final ActionLambda handlerNineteen = new ActionLambda(19);
    public static final ActionLambda handlerTwenty = new ActionLambda(20);
    /**
     * Selects the branch in invoke(). Indexes 0 to 19 have their own branch; 20 and any other
     * value take the default branch.
     */
    public final int index;

    public ActionLambda(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.index;
        switch (n) {
            // Reached by index 20, which has no case label of its own, and by any index outside 0
            // to 20.
            default: {
                Object object4 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object4), "it");
                Blocks.renderDefault(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 19: {
                Object object5 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object5), "it");
                TextBlocks.renderBody(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 18: {
                Object object6 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object6), "it");
                ButtonBlocks.renderCancel(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 17: {
                Object object7 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object7), "it");
                Panes.showLoading(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 16: {
                Object object8 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object8), "it");
                ButtonBlocks.renderSubmit(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 15: {
                Object object9 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object9), "it");
                // Indexes 14 and 15 show the same PARTNER_AUTH pane and differ only in the boolean
                // flag: true for 14, false for 15.
                Panes.showPane(FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH, false, (Composer)object, 54);
                return Unit.INSTANCE;
            }
            case 14: {
                Object object10 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object10), "it");
                Panes.showPane(FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH, true, (Composer)object, 54);
                return Unit.INSTANCE;
            }
            case 13: {
                Object object11 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object11), "it");
                ScreenHelper.showFooter(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 12: {
                Object object12 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object12), "it");
                Panes.showPane(FinancialConnectionsSessionManifest.Pane.BANK_AUTH_REPAIR, false, (Composer)object, 54);
                return Unit.INSTANCE;
            }
            case 11: {
                Object object13 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object13), "it");
                IconBlocks.renderClose(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 10: {
                Object object14 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object14), "it");
                Panes.renderEmpty(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 9: {
                Object object15 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object15), "it");
                // Only bits 1 to 3 of the incoming int are forwarded. For example, 31 (0x1F)
                // becomes 14 (0xE), and 1 becomes 0. Cases 8, 7, 1 and 0 use the same mask.
                Panes.renderPane((Scope)object15, (Composer)object, ((Number)object3).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            case 8: {
                Object object16 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object16), "it");
                Sheets.renderFooter((Scope)object16, (Composer)object, ((Number)object3).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            case 7: {
                Object object17 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object17), "it");
                Sheets.renderSheet((Scope)object17, (Composer)object, ((Number)object3).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            case 6: {
                Object object18 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object18), "it");
                RowBlocks.renderDivider(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 5: {
                Object object19 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object19), "it");
                ImageBlocks.renderLogo(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 4: {
                Object object20 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object20), "it");
                ButtonBlocks.renderIcon(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 3: {
                Object object21 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object21), "it");
                TextBlocks.renderTitle(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 2: {
                Object object22 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object22), "it");
                ScreenHelper.showHeader(0, (Composer)object);
                return Unit.INSTANCE;
            }
            case 1: {
                Object object23 = object;
                object = object2;
                Intrinsics.checkNotNullParameter((Object)((Scope)object23), "it");
                CardBlocks.renderSecondary((Scope)object23, (Composer)object, ((Number)object3).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            // Index 0 has an empty label and leaves the switch, so its work is the code after the
            // switch. A statement added under this label would run only for index 0, before that
            // code.
            case 0: 
        }
        Object object24 = object;
        object = object2;
        Intrinsics.checkNotNullParameter((Object)((Scope)object24), "it");
        ButtonBlocks.renderPrimary((Scope)object24, (Composer)object, ((Number)object3).intValue() & 0xE);
        return Unit.INSTANCE;
    }
}
