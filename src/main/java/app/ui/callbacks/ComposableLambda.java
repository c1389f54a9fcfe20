/*
 * Emits one small composable from a stored string as text, image, padded text, header or label,
 * with caseIndex choosing which. Each branch first checks whether the composer may skip the group.
 */
package app.ui.callbacks;

import app.functions.BinaryCallback;
import app.header.HeaderComposable;
import app.image.ImageComposable;
import app.modifier.EmptyModifier;
import app.runtime.Composer;
import app.screens.ScreenHelper;
import app.textui.TextComposable;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

public final class ComposableLambda implements BinaryCallback {
  public final int caseIndex;
  public final String text;

  /**
   * The text comes first and caseIndex last; caseIndex 4 or any other unlisted value shows a
   * label.
   */
  public ComposableLambda(String text, int caseIndex) {
    this.caseIndex = caseIndex;
    this.text = text;
  }

  @Override
  public Object invoke(Object input, Object changed) {
    switch (this.caseIndex) {
      case 0:
        Composer textComposer = (Composer) input;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // group is skipped and nothing is redrawn; otherwise the content is emitted.
        if ((((Number) changed).intValue() & 3) == 2 && textComposer.getSkipping()) {
          textComposer.skipToGroupEnd();
        } else {
          TextComposable.show(this.text, null, false, textComposer, 0, 6);
        }
        return Unit.INSTANCE;
      case 1:
        Composer imageComposer = (Composer) input;
        if ((((Number) changed).intValue() & 3) == 2 && imageComposer.getSkipping()) {
          imageComposer.skipToGroupEnd();
        } else {
          ImageComposable.show(this.text, null, imageComposer, 0, 2);
        }
        return Unit.INSTANCE;
      case 2:
        Composer paddedComposer = (Composer) input;
        if ((((Number) changed).intValue() & 3) == 2 && paddedComposer.getSkipping()) {
          paddedComposer.skipToGroupEnd();
        } else {
          // Unlike case 0, this text gets padding from paddingWithDefaults on an empty modifier
          // and its own call flags.
          TextComposable.show(this.text, PaddingKt.paddingWithDefaults(EmptyModifier.INSTANCE, 4, 0.0f, 0.0f, 0.0f, 14), false, paddedComposer, 432, 0);
        }
        return Unit.INSTANCE;
      case 3:
        Composer headerComposer = (Composer) input;
        if ((((Number) changed).intValue() & 3) == 2 && headerComposer.getSkipping()) {
          headerComposer.skipToGroupEnd();
        } else {
          HeaderComposable.show(this.text, null, false, headerComposer, 0, 6);
        }
        return Unit.INSTANCE;
      // Catches every index other than 0 to 3 and renders the text through ScreenHelper.label.
      default:
        Composer labelComposer = (Composer) input;
        if ((((Number) changed).intValue() & 3) == 2 && labelComposer.getSkipping()) {
          labelComposer.skipToGroupEnd();
        } else {
          ScreenHelper.label(this.text, labelComposer, 0);
        }
        return Unit.INSTANCE;
    }
  }
}
