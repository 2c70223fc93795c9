/*
 * Turns a TextInputLayout's end icon into a show/hide password toggle. setUp installs the eye
 * icon, a click handler that swaps the EditText's transformation method, and two layout listeners.
 * The icon counts as checked when the text is visible, which is the inverse of isPasswordHidden,
 * and passwordWatcher keeps it in sync as text is edited. One listener adds that watcher when the
 * end icon changes; the other, for mode 1, masks the text and posts removal of the watcher.
 */
package unnamed;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
  public final TextWatcher passwordWatcher =
      new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
          // Checked means the password is shown, so the checked state is the inverse of
          // isPasswordHidden.
          endIconView.setChecked(!isPasswordHidden(PasswordToggleEndIconDelegate.this));
        }
      };

  public final TextInputLayout.f endIconChangedListener =
      new TextInputLayout.f() {
        @Override
        public void a(TextInputLayout textInputLayout) {
          final EditText editText = textInputLayout.getEditText();
          textInputLayout.setEndIconVisible(true);
          textInputLayout.setEndIconCheckable(true);
          endIconView.setChecked(!isPasswordHidden(PasswordToggleEndIconDelegate.this));
          // Removing before adding keeps the watcher registered only once when this listener runs
          // more than once.
          editText.removeTextChangedListener(passwordWatcher);
          editText.addTextChangedListener(passwordWatcher);
        }
      };
  public final TextInputLayout.g editTextAttachedListener =
      new TextInputLayout.g() {
        @Override
        public void a(TextInputLayout textInputLayout, int i) {
          final EditText editText = textInputLayout.getEditText();
          // 1 is the password toggle end icon mode
          if (editText != null && i == 1) {
            // Remove the passwordWatcher once the transformation method has been set.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

            // The removal is posted to run later on the view's message queue rather than done at
            // once.
            editText.post(
                new Runnable() {
                  @Override
                  public void run() {
                    editText.removeTextChangedListener(passwordWatcher);
                  }
                });
          }
        }
      };

  public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void setUp() {
    textInputLayout.setEndIconDrawable(DrawableLoader.load(context, R.drawable.design_password_eye));
    textInputLayout.setEndIconContentDescription(
        textInputLayout.getResources().getText(R.string.password_toggle_content_description));

    textInputLayout.setEndIconOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The click does nothing when the layout has no EditText.
            EditText editText = textInputLayout.getEditText();
            if (editText == null) {
              return;
            }
            // Store selection.
            int selection = editText.getSelectionEnd();

            // A null transformation shows the text as typed; a PasswordTransformationMethod masks
            // it again.
            if (isPasswordHidden(PasswordToggleEndIconDelegate.this)) {
              // Set to visible password transformation if already hidden.
              editText.setTransformationMethod(null);
            } else {
              editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Restore the selection.
            if (selection >= 0) {
              // getSelectionEnd returns -1 when there is no selection, and that case is skipped.
              editText.setSelection(selection);
            }

            textInputLayout.o();
          }
        });

    textInputLayout.a(endIconChangedListener);

    textInputLayout.o0.add(editTextAttachedListener);

    EditText editText = textInputLayout.getEditText();

    if (editText != null) {
      // The whole input type is compared with each variation constant, so only an input type equal
      // to one of these four values counts.
      boolean isPasswordEditText =
          editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
              || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
              || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
              || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;

      if (isPasswordEditText) {
        // Password input types start with the text hidden.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
    }
  }

  /**
   * Hidden means the current transformation is a PasswordTransformationMethod; with no EditText
   * the result is false.
   */
  public static boolean isPasswordHidden(PasswordToggleEndIconDelegate passwordToggleEndIconDelegate) {
    EditText editText = passwordToggleEndIconDelegate.textInputLayout.getEditText();
    return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
  }
}
