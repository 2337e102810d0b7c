/*
 * Sets up each screen in one order: the subclass's layout id becomes the content, a DB binding is
 * attached to that layout's root by reflection, the status bar text colour is set, then initView
 * and initData run. Clicks from views and list rows registered with this activity go to the
 * onClickCallback and onItemClickCallback hooks, which do nothing unless a subclass overrides
 * them.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen. The layout comes from onCreate(), and DB is the binding class of that
 * layout, built by its View constructor. initView runs once, initData on every showing.
 */
public abstract class BaseAc<DB> extends FragmentActivity implements View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        // The first child of the content frame is the root of the layout just set, so the
        // binding's lookups search only that layout.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        try {
            // DB is read from the runtime class's direct superclass, so a screen must extend
            // BaseAc itself with a concrete binding type; with one more subclass level this cast
            // fails.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // A binding class without a public View constructor makes this throw, and the wrapped
            // exception stops the activity from starting.
            mDataBinding = (DB) bindingClass.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getWindow().getDecorView().setSystemUiVisibility(isStatusBarTextDark() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        initView();
        initData();
    }

    /**
     * Coming back to a screen reloads its data, so a list shows what was added meanwhile.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    public boolean isStatusBarTextDark() {
        return true;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
