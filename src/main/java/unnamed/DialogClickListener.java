/*
 * Click behaviour depends only on the code. CANCEL (0) and CONFIRM (1) do nothing when clicked,
 * while an instance built with any other code throws NullPointerException as soon as the dialog
 * button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int code;

    public static final DialogClickListener CANCEL = new DialogClickListener(0);
    public static final DialogClickListener CONFIRM = new DialogClickListener(1);

    public DialogClickListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.code) {
            case 0:
                break;
            case 1:
                break;
            default:
                throw new NullPointerException();
        }
    }
}
