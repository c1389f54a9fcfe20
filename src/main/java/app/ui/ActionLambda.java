/*
 * Turns a small integer index into one UI rendering call, so one class can stand in for twenty-one
 * three-argument functions. invoke() casts its first argument to Scope and its second to Composer,
 * then branches on the index. Five indexes (0, 1, 7, 8 and 9) also read the third argument as a
 * Number and forward the scope with part of its bits. Indexes 12, 14 and 15 pass a fixed pane and
 * flag to Panes.showPane, and the rest pass a literal 0 and ignore the scope and the third
 * argument.
 */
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
    /**
     * Each field name spells out the index its instance carries, and ComposableLambdas wraps each
     * of these instances once.
     */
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
     * Set once in the constructor and read only by invoke(). Index 20, and any value outside 0 to
     * 19, runs the default branch.
     */
    public final int index;

    /**
     * Any int is accepted, including negatives or values above 20; all of them behave like
     * handlerTwenty because they fall to the default branch.
     */
    public ActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Case order in the source does not affect matching: default is listed first but runs only
        // for indexes with no case label, that is 20 and anything outside 0 to 19.
        switch (this.index) {
            default: {
                // Every branch does this cast and null check before rendering. A scope of another
                // type throws ClassCastException and a null scope fails the check, even in
                // branches that never pass the scope on.
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Blocks.renderDefault(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                TextBlocks.renderBody(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                ButtonBlocks.renderCancel(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 17: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Panes.showLoading(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                ButtonBlocks.renderSubmit(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                // Cases 14 and 15 render the same pane and differ only in the boolean, while case
                // 12 uses a different pane with false. All three pass the same trailing 54
                // unchanged.
                Panes.showPane(FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH, false, (Composer)composer, 54);
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Panes.showPane(FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH, true, (Composer)composer, 54);
                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                ScreenHelper.showFooter(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Panes.showPane(FinancialConnectionsSessionManifest.Pane.BANK_AUTH_REPAIR, false, (Composer)composer, 54);
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                IconBlocks.renderClose(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Panes.renderEmpty(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                // Masking with 0xE keeps only bits 1 to 3 of the incoming value and drops bit 0
                // and every bit above 3. For example, 23 (binary 10111) becomes 6 (binary 0110).
                Panes.renderPane((Scope)scope, (Composer)composer, ((Number)changed).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Sheets.renderFooter((Scope)scope, (Composer)composer, ((Number)changed).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                Sheets.renderSheet((Scope)scope, (Composer)composer, ((Number)changed).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                RowBlocks.renderDivider(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                ImageBlocks.renderLogo(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                ButtonBlocks.renderIcon(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                TextBlocks.renderTitle(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                ScreenHelper.showHeader(0, (Composer)composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Scope)scope, "it");
                CardBlocks.renderSecondary((Scope)scope, (Composer)composer, ((Number)changed).intValue() & 0xE);
                return Unit.INSTANCE;
            }
            // Index 0 matches this empty label. Because it is last, it falls out of the switch to
            // the statements below, which render the primary button with the scope and the masked
            // value.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Scope)scope, "it");
        ButtonBlocks.renderPrimary((Scope)scope, (Composer)composer, ((Number)changed).intValue() & 0xE);
        return Unit.INSTANCE;
    }
}
