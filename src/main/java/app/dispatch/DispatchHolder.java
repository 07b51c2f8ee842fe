/*
 * Gathers many small callback implementations behind one class: each instance carries an int type
 * code and a single value object, and most interface methods cast that value to the class they
 * expect and delegate to it. The constructors decide the pair, either directly through (type,
 * value) or by building the value themselves, such as a latch, a thread pool, a settings file or a
 * text-watching helper. Some methods switch on the type to pick among several behaviours for the
 * same interface, while others assume one fixed value class, so a holder should only reach callers
 * that match the value it was built with. The descriptor-builder methods check some arguments for
 * null and return this so calls can chain.
 */
package app.dispatch;

import reflect.HomeBindingProperty;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import profile.DiagnosticsListener;

import settings.SettingsData;
import settings.SettingsTransform;

import builder.SkuViewHolder;

import connection.ExchangeSource;
import connection.CheckStockUiState;
import connection.ConnectionPlan;
import connection.ConnectionPlanner;
import connection.PooledConnection;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.ResultTask;
import tasks.SuccessListener;
import tasks.TaskHolder;

import com.google.android.material.appbar.AppBarLayout;
import com.beldetra.pda.databinding.FragmentSeedBinding;
import com.beldetra.pda.databinding.FragmentSeedSettingBinding;
import com.beldetra.pda.databinding.FragmentSendBinding;
import com.beldetra.pda.databinding.FragmentSettingBinding;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.jushuitan.JustErp.pda.R;

import coordinator.ChildLayoutParams;

import recycler.ItemAdapter;
import recycler.UpdateCallback;

import properties.MutableStateHolder;
import properties.AfterSaleResultEmpty;
import properties.AfterSaleNoRecord;
import properties.MutableProperty0;
import properties.MutableProperty1;
import properties.MutableProperty2;
import properties.ReflectionError;
import properties.Property0;
import properties.Property1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import descriptors.DeclarationOwner;
import descriptors.DescriptorAcceptor;
import descriptors.DescriptorVisitor;
import descriptors.VisibilityLevel;
import descriptors.DescriptorBuilder;
import descriptors.CheckStockViewModel;
import descriptors.StringJoiner;

import annotations.ScanCallback;

import clock.TimeSource;

import app.scope.AnnotationNode;
import app.scope.ClassNode;
import app.scope.ClassTypeNode;
import app.scope.FunctionNode;
import app.scope.LocalNode;
import app.scope.LorveTorState;
import app.scope.AfterSaleMultiResult;
import app.scope.ScanSkuContinuation;
import app.scope.TypeParameterNode;
import app.scope.VariableNode;
import app.scope.WarehouseSkuHolder;

import app.util.PriceTextHelper;

import org.json.JSONException;
import org.json.JSONObject;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import checks.FunctionBase;
import checks.ParameterChecks;

import scopes.ScopeRegistry;

import routes.AfterSaleSingleResult;

import actions.ActionHandler;
import actions.ActionInput;

import versioned.SkuInfoHolder;

import transforms.DefaultSettingsTransform;

import functions.Callback1;

import streams.StreamUtils;

import errors.Exceptions;

import delegates.DelegateValues;

import delegate.PropertyDelegate;

import typealiases.TypeAliasNode;

import threads.TaskThreadFactory;

import files.FileStore;

import edit.EditTextHelper;

import textwatch.EditTextWatcher;
import textwatch.WatcherEditableFactory;

import names.DeclarationName;

import types.TypeNode;

import pending.PendingItem;
import pending.PendingOwner;

import fragment.FragmentHost;

public class DispatchHolder implements ActionHandler, PropertyDelegate, DiagnosticsListener, DescriptorVisitor,
        DescriptorBuilder, ExchangeSource, SuccessListener, FailureListener, CancelListener, InsetsListener,
        UpdateCallback, DescriptorAcceptor {
    /**
     * Fixed at construction and read by the switching methods; for example toString only
     * special-cases 11 and signal only 17.
     */
    public final int type;
    /**
     * Target of every delegating call; its runtime class must match what the called method casts
     * it to, otherwise that method throws ClassCastException.
     */
    public Object value;

        /**
         * Builds the value from the type alone: 16 nests a holder of type 19, 19 gets a fresh
         * ResultTask, 13 an empty LinkedHashSet and 18 a latch with count one; any other type
         * leaves value null until it is assigned.
         */
        public DispatchHolder(int type) {
            this.type = type;
            switch (type) {
                case 16:
                    this.value = new DispatchHolder(19);
                    break;
                case 19:
                    this.value = new ResultTask();
                    break;
                case 13:
                    this.value = new LinkedHashSet();
                    break;
                case 18:
                    // With a count of one, the first of signal, onError or onCancel releases any
                    // thread waiting on the latch.
                    this.value = new CountDownLatch(1);
                    break;
            }
        }

    @Override
    public void onResult(final int code, final Object details) {
        String codeText;
        switch (code) {
            case 1:
                codeText = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                codeText = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                codeText = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                codeText = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                codeText = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                codeText = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                codeText = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                codeText = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                codeText = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                codeText = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                codeText = "";
                break;
        }

        // Failure results carry a Throwable in details
        if (code == 8
                || code == 6
                || code == 7) {
            // Codes 6, 7 and 8 log at error level with details cast to Throwable, so details must
            // be a Throwable or null for them; for example code 7 logs RESULT_IO_EXCEPTION with
            // that Throwable attached.
            Log.e("ProfileInstaller", codeText, (Throwable) details);
        } else {
            Log.d("ProfileInstaller", codeText);
        }
        // Always invoke setResultCode regardless of success or failure.
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public Object invokeAction(final ActionInput input) {
        return ((Callback1) (FunctionBase) this.value).invoke(input);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 11:
                ScopeRegistry registry = (ScopeRegistry) this.value;
                return registry + ": " + ((Map) DelegateValues.getValue(registry.entriesDelegate, ScopeRegistry.PROPERTIES[0])).keySet();
            default:
                return super.toString();
        }
    }

        @Override
        public void logCompressedProfile() {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }

    /**
     * Chooses a transform by the settings_version field and has it build settings from the JSON,
     * using the time source held in value. Only version 3 has a dedicated transform; any other
     * number logs an error and uses the default transform, so an unknown version still yields
     * settings. A missing or non-integer settings_version makes getInt throw JSONException to the
     * caller.
     */
    public SettingsData parseSettings(final JSONObject json) throws JSONException {
        final int settingsVersion = json.getInt("settings_version");
        SettingsTransform transform;
        switch (settingsVersion) {
            case 3:
                transform = new SkuInfoHolder(5);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", (Throwable)null);
                transform = new DefaultSettingsTransform(5);
                break;
        }

        return transform.buildFromJson((TimeSource) this.value, json);
    }

        /**
         * Reads the settings file held in value and parses it as JSON. Returns null when the file
         * is absent and also when reading or parsing fails, so the return value alone does not
         * tell a missing cache from an unreadable one.
         */
        public JSONObject readCachedSettings() {
            String settingsJsonString = null;
            FileInputStream fromCache = null;

            // The level check keeps the debug message from being logged when that level is
            // disabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }
            try {
                final File cachedSettingsFile = (File) value;
                if (cachedSettingsFile.exists()) {
                    fromCache = new FileInputStream(cachedSettingsFile);
                    settingsJsonString = StreamUtils.readFully(fromCache);
                    return new JSONObject(settingsJsonString);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                    return null;
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                return null;
            } finally {
                // Runs on every path, including the return right after parsing; fromCache is still
                // null when the file did not exist, so closeQuietly is handed null in that case.
                StreamUtils.closeQuietly(fromCache, "Error while closing settings cache file.");
            }
        }

    @Override
    public DescriptorBuilder setKind(int i) {
        StringJoiner.requireValid("kind", i);
        return this;
    }

    @Override
    public DescriptorBuilder setModality(int modality) {
        StringJoiner.requireValid("modality", modality);
        return this;
    }

    /**
     * These recycler callbacks pass position, count and payload unchanged to the observable of the
     * adapter held in value.
     */
    @Override
    public void notifyChanged(final int i, final Object payload, final int count) {
        ((ItemAdapter)this.value).observable.notifyChanged(i, payload, count);
    }

    @Override
    public Object viewBinding(final HomeBindingProperty property, final Object thisRef) {
        switch (this.type) {
            case 1:
                final FragmentHost thisRef2 = (FragmentHost)thisRef;
                ParameterChecks.checkNotNull(thisRef2, "thisRef");
                ParameterChecks.checkNotNull(property, "<unused var>");
                Object v = ((SeedFragment)this.value).requireContentView().getTag(R.id.tag_view_bind);
                Object result = null;
                // A tag holding some other object is treated as absent, so the binding is rebuilt
                // and overwrites that tag.
                if (!(v instanceof FragmentSeedBinding)) {
                    v = null;
                }

                final FragmentSeedBinding invoke = (FragmentSeedBinding)v;
                // Logs every cache miss, including the ordinary first call for a view.
                if (invoke == null) {
                    PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
                }

                FragmentSeedBinding b = invoke;
                if (invoke == null) {
                    // bind runs only on a miss; its result is stored under tag_view_bind so the
                    // next lookup finds it.
                    b = FragmentSeedBinding.bind(thisRef2.requireContentView());
                    thisRef2.requireContentView().setTag(R.id.tag_view_bind, b);
                }

                result = b;
                return result;
            // Same lookup as case 1, using the seed settings fragment and binding.
            case 2:
                final FragmentHost thisRef3 = (FragmentHost)thisRef;
                ParameterChecks.checkNotNull(thisRef3, "thisRef");
                ParameterChecks.checkNotNull(property, "<unused var>");
                Object v2 = ((SeedSettingFragment)this.value).requireContentView().getTag(R.id.tag_view_bind);
                Object result2 = null;
                if (!(v2 instanceof FragmentSeedSettingBinding)) {
                    v2 = null;
                }

                final FragmentSeedSettingBinding invoke2 = (FragmentSeedSettingBinding)v2;
                if (invoke2 == null) {
                    PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
                }

                FragmentSeedSettingBinding b2 = invoke2;
                if (invoke2 == null) {
                    b2 = FragmentSeedSettingBinding.bind(thisRef3.requireContentView());
                    thisRef3.requireContentView().setTag(R.id.tag_view_bind, b2);
                }

                result2 = b2;
                return result2;
            case 9:
                final FragmentHost thisRef4 = (FragmentHost)thisRef;
                ParameterChecks.checkNotNull(thisRef4, "thisRef");
                ParameterChecks.checkNotNull(property, "<unused var>");
                Object v3 = ((SendFragment)this.value).requireContentView().getTag(R.id.tag_view_bind);
                Object result3 = null;
                if (!(v3 instanceof FragmentSendBinding)) {
                    v3 = null;
                }

                final FragmentSendBinding invoke3 = (FragmentSendBinding)v3;
                if (invoke3 == null) {
                    PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
                }

                FragmentSendBinding b3 = invoke3;
                if (invoke3 == null) {
                    b3 = FragmentSendBinding.bind(thisRef4.requireContentView());
                    thisRef4.requireContentView().setTag(R.id.tag_view_bind, b3);
                }

                result3 = b3;
                return result3;
            default:
                final FragmentHost thisRef5 = (FragmentHost)thisRef;
                ParameterChecks.checkNotNull(thisRef5, "thisRef");
                ParameterChecks.checkNotNull(property, "<unused var>");
                Object v4 = ((SettingFragment)this.value).requireContentView().getTag(R.id.tag_view_bind);
                Object result4 = null;
                if (!(v4 instanceof FragmentSettingBinding)) {
                    v4 = null;
                }

                final FragmentSettingBinding invoke4 = (FragmentSettingBinding)v4;
                if (invoke4 == null) {
                    PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
                }

                FragmentSettingBinding b4 = invoke4;
                if (invoke4 == null) {
                    b4 = FragmentSettingBinding.bind(thisRef5.requireContentView());
                    thisRef5.requireContentView().setTag(R.id.tag_view_bind, b4);
                }

                result4 = b4;
                return result4;
        }
    }

    @Override
    public void signal(Object ignored) {
        switch (this.type) {
            case 17:
                ((TaskHolder)((DispatchHolder)this.value).value).source.finish();
                break;
            default:
                ((CountDownLatch)value).countDown();
                break;
        }
    }

    @Override
    public void onError(final Exception exception) {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public void onCancel() {
        ((CountDownLatch)value).countDown();
    }

    @Override
    public void notifyRangeRemoved(final int i, final int i2) {
        ((ItemAdapter)this.value).observable.notifyRemoved(i, i2);
    }

    @Override
    public void notifyItemMoved(final int i, final int i2) {
        ((ItemAdapter)this.value).observable.notifyMoved(i, i2);
    }

    @Override
    public void notifyRangeInserted(final int i, final int i2) {
        ((ItemAdapter)this.value).observable.notifyInserted(i, i2);
    }

    @Override
    public DescriptorBuilder asLocal() {
        return this;
    }

    @Override
    public DescriptorBuilder asOpen() {
        return this;
    }

    @Override
    public DescriptorBuilder asBuilder() {
        return this;
    }

    @Override
    public DescriptorBuilder asSelf() {
        return this;
    }

    @Override
    public DescriptorBuilder setName(final DeclarationName name) {
        ParameterChecks.checkNotNull(name, "name");
        return this;
    }

    @Override
    public DescriptorBuilder setParameter(final WarehouseSkuHolder holder) {
        return this;
    }

    @Override
    public DescriptorBuilder setType(TypeNode typeNode) {
        ParameterChecks.checkNotNull(typeNode, "type");
        return this;
    }

    @Override
    public DescriptorBuilder setArguments(final List list) {
        return this;
    }

    @Override
    public PooledConnection awaitResponse() {
        try {
            IOException ioException = null;
            while (!((ConnectionPlanner)this.value).call.canceled) {
                try {
                    final ConnectionPlan plan = ((ConnectionPlanner)this.value).plan();
                    if (!plan.isReady()) {
                        CheckStockUiState state = plan.connectFirst();
                        if (state.nextPlan == null && state.failure == null) {
                            state = plan.connectRest();
                        }
                        final ConnectionPlan next = state.nextPlan;
                        final Throwable failure = state.failure;
                        // An IOException thrown here lands in the retry handler below; any other
                        // Throwable skips it and reaches the outer catch.
                        if (failure != null) {
                            throw failure;
                        }
                        if (next != null) {
                            ((ConnectionPlanner)this.value).deferredPlans.addFirst(next);
                            continue;
                        }
                    }
                    return plan.finish();
                }
                catch (IOException ex) {
                    // The first IOException becomes the primary error and later ones are attached
                    // to it as suppressed; for example three failed attempts give the first
                    // exception carrying two suppressed ones.
                    if (ioException == null) {
                        ioException = ex;
                    }
                    else {
                        Exceptions.addSuppressed(ioException, ex);
                    }
                    // When no retry is allowed the accumulated exception is thrown at once,
                    // leaving the loop.
                    if (!((ConnectionPlanner)this.value).canRetry(null)) {
                        throw ioException;
                    }
                }
            }
            // Reached only when cancellation ends the loop; any IOExceptions gathered so far are
            // not attached to this one.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unwrapped, checked IOExceptions
            // included, although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ConnectionPlanner getPlanner() {
        return (ConnectionPlanner) this.value;
    }

    @Override
    public CheckStockViewModel build() {
        return (SkuViewHolder) this.value;
    }

    @Override
    public DescriptorBuilder setVisibility(final VisibilityLevel visibility) {
        ParameterChecks.checkNotNull(visibility, "visibility");
        return this;
    }

    @Override
    public DescriptorBuilder setOwner(final DeclarationOwner owner) {
        ParameterChecks.checkNotNull(owner, "owner");
        return this;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
        switch (this.type) {
            case 23: {
                final InsetsImpl impl = insets.impl;
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.value;
                if (!Objects.equals(coordinatorLayout.D, insets)) {
                    coordinatorLayout.D = insets;
                    // Drawing is turned off only when there is no top inset and no background; a
                    // positive top inset or a background keeps it on.
                    final boolean b = insets.topInset() > 0;
                    coordinatorLayout.E = b;
                    coordinatorLayout.setWillNotDraw(!b && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                            final View child = coordinatorLayout.getChildAt(i);
                            if (child.getFitsSystemWindows() && ((ChildLayoutParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested only when the insets changed.
                    coordinatorLayout.requestLayout();
                    break;
                }
                break;
            }
            default:
                final AppBarLayout appBarLayout = (AppBarLayout)this.value;
                // Insets are kept only if the app bar fits system windows; otherwise null is
                // compared and stored, so a bar that does not fit tracks no insets.
                final WindowInsetsWrapper appBarInsets = (appBarLayout.getFitsSystemWindows() ? insets : null);
                if (!Objects.equals(appBarLayout.w, appBarInsets)) {
                    appBarLayout.w = appBarInsets;
                    // Drawing stays off unless M is non-null and getTopInset is above 0.
                    appBarLayout.setWillNotDraw(!((appBarLayout.M != null) && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                break;
        }
        return insets;
    }

    @Override
    public Object createProperty(final ScanSkuContinuation descriptor, final Object o) {
        int n = 0;
        final AfterSaleResultEmpty afterSaleResultEmpty = (AfterSaleResultEmpty)this.value;
        ParameterChecks.checkNotNull(descriptor, "descriptor");
        if (descriptor.firstReceiver != null) {
            n = 1;
        }
        int n2 = n;
        if (descriptor.secondReceiver != null) {
            n2 = n + 1;
        }
        if (descriptor.mutable) {
            if (n2 == 0) {
                return new MutableProperty0(afterSaleResultEmpty, descriptor);
            }
            if (n2 == 1) {
                return new MutableProperty1(afterSaleResultEmpty, descriptor);
            }
            if (n2 == 2) {
                return new MutableProperty2(afterSaleResultEmpty, descriptor);
            }
        }
        else {
            if (n2 == 0) {
                return new Property0(afterSaleResultEmpty, descriptor);
            }
            if (n2 == 1) {
                return new Property1(afterSaleResultEmpty, descriptor);
            }
            if (n2 == 2) {
                return new MutableStateHolder(afterSaleResultEmpty, descriptor);
            }
        }
        // The count is always 0, 1 or 2, so this line only meets Java's rule that the method must
        // return or throw on every path.
        throw new ReflectionError("Unsupported property: " + descriptor);
    }

    @Override
    public Object visitSimple(final CheckStockViewModel descriptor, final Object o) {
        return new AfterSaleNoRecord((AfterSaleResultEmpty)this.value, descriptor);
    }

    @Override
    public Object visitLocal(final LocalNode localNode, final Object o) {
        return this.visitSimple(localNode, o);
    }

    @Override
    public Object visitVariable(final VariableNode variableNode, final Object o) {
        return this.visitSimple(variableNode, o);
    }

    /**
     * The remaining visit methods return null, so those descriptor kinds produce no result from
     * this visitor.
     */
    @Override
    public Object visitTypeParameter(final TypeParameterNode typeParameterNode, final Object o) {
        return null;
    }

    @Override
    public Object visitClassType(final ClassTypeNode classTypeNode, final Object o) {
        return null;
    }

    @Override
    public Object visitFunction(final FunctionNode functionNode, final Object o) {
        return null;
    }

    @Override
    public Object visitLorveTorState(LorveTorState lorveTorState, Object o) {
        return null;
    }

    @Override
    public Object visitAnnotation(final AnnotationNode annotationNode, final Object o) {
        return this.visitSimple(annotationNode, o);
    }

    @Override
    public Object visitClass(final ClassNode classNode, final Object o) {
        return null;
    }

    @Override
    public Object visitTypeAlias(final TypeAliasNode typeAliasNode, final Object o) {
        return null;
    }

    @Override
    public Object visitProperty(final Object o, final AfterSaleMultiResult multiResult) {
        return null;
    }

    @Override
    public Object visitTypeAliasRef(final WarehouseSkuHolder warehouseSkuHolder, final Object o) {
        return null;
    }

    @Override
    public DescriptorBuilder setAnnotations(final ScanCallback additionalAnnotations) {
        ParameterChecks.checkNotNull(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public DescriptorBuilder asDeclaration() {
        return this;
    }

    @Override
    public DescriptorBuilder asProperty() {
        return this;
    }

    @Override
    public DescriptorBuilder asDelegate() {
        return this;
    }

    /**
     * General constructor; the caller must pair the type with a value of the class the matching
     * methods cast to.
     */
    public DispatchHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 0 holder used by invokeAction; the cast requires the function to also be a
     * FunctionBase.
     */
    public DispatchHolder(Callback1 function) {
        this.type = 0;
        this.value = (FunctionBase) function;
    }

    /**
     * Type 15 holds an AtomicBoolean starting at the given value.
     */
    public DispatchHolder(boolean initial) {
        this.type = 15;
        this.value = new AtomicBoolean(initial);
    }

    /**
     * Type 29 attaches a new text watcher to the edit text and installs the shared editable
     * factory, keeping the edit text and watcher together in a helper as value.
     */
    public DispatchHolder(EditText editText) {
        this.type = 29;
        EditTextHelper helper = new EditTextHelper();
        helper.editText = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        helper.textWatcher = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation of the shared factory: the outer check avoids locking once it
        // exists, and the inner check stops two threads from both creating it.
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Looked up without initialising the class; if the lookup throws, the
                        // factory is still published and watcherClass is left as it was.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class is optional on this platform
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
        this.value = helper;
    }

    public DispatchHolder(TaskThreadFactory threadFactory) {
        // Type 3 uses a pool with no core threads and no upper bound; the SynchronousQueue hands
        // each task straight to a thread, creating one when none is idle, and idle threads exit
        // after 60 seconds.
        this.type = 3;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Type 8 keeps the owner as value.
     */
    public DispatchHolder(PendingOwner owner, PendingItem item) {
        this.type = 8;
        this.value = owner;
    }

    /**
     * Synchronized on this holder and expects value to be the set built for type 13; removing a
     * route that is not in the set leaves it unchanged.
     */
    public synchronized void removeRoute(AfterSaleSingleResult route) {
        ParameterChecks.checkNotNull(route, "route");
        ((LinkedHashSet)this.value).remove(route);
    }

    public DispatchHolder(FileStore fileStore) {
        // Type 6 points at the settings cache file inside the store's files directory, which
        // readCachedSettings reads; the file need not exist yet.
        this.type = 6;
        this.value = new File((File)fileStore.filesDir, "com.crashlytics.settings.json");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
