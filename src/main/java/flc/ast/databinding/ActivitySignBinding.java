package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hjdksg.nbhjfk.dldk.R;

/**
 * Views of activity_sign: the name field and the save button.
 */
public class ActivitySignBinding {
    public final EditText etName;
    public final TextView tvSave;

    public ActivitySignBinding(View root) {
        etName = root.findViewById(R.id.etName);
        tvSave = root.findViewById(R.id.tvSave);
    }
}
