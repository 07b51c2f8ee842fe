/*
 * Implements a single no-argument Action whose body is chosen by an integer selector, so one class
 * can serve as the deferred computation behind many unrelated lazy values. Each branch casts
 * target and argument to the types it expects and builds its result from them. A selector must
 * therefore always be paired with objects of matching types, or invoke fails with
 * ClassCastException. The branches cover building a type alias constructor, looking up fragment
 * factories, passing navigation store owners to StringJoiner.create, resolving and loading
 * annotations, creating lazy Java classes, and unwrapping lazily computed types.
 */
package app.scope;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x0;

import com.beldetra.pda.ui.page.express_list.ExpressListFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialSettingFragment;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.beldetra.pda.ui.page.receive.ReceiveSettingFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import annotations.Annotations;
import collections.CollectionUtils;
import collections.IterableUtils;
import declarations.AnnotatedElement;
import deserialization.DeserializationComponents;
import deserialized.DeserializedClass;
import deserialized.DeserializedTypeAlias;
import descriptors.AnnotatedDescriptor;
import descriptors.ClassDescriptor;
import descriptors.KindChecks;
import descriptors.SourceElement;
import factories.StringJoiner;
import functions.Action;
import javadescriptors.JavaPackage;
import javadescriptors.LazyJavaClass;
import javafinder.ClassFinder;
import javaresolve.JavaComponents;
import javaresolve.JavaContextHolder;
import javastructure.JavaClassElement;
import javatypes.JavaTypeRef;
import lazy.LazyInstance;
import lazy.LazyValue;
import memberloading.MemberLoader;
import metadata.NameResolver;
import names.FqName;
import navigation.NavigationEntry;
import protobuf.ProtoEntry;
import protobuf.ProtoMessage;
import qualifiers.TypeQualifiers;
import runtime.Intrinsics;
import runtime.Lambda;
import storage.StorageManager;
import tuples.Pair;
import typechecking.TypeCheckerContext;
import typemodel.TypeMarker;
import types.KotlinType;
import types.LazyWrappedType;
import types.SimpleType;
import types.TypeSubstitutor;

public final class LazyValueProvider extends Lambda implements Action {
    /**
     * Chooses the branch in invoke: values 0 to 17 each have their own case, and any other value,
     * including negative ones, runs the default branch.
     */
    public final int selector;
    /**
     * Receiver for the chosen branch, cast in invoke to whatever type that branch expects.
     */
    public final Object target;
    /**
     * Second input for the branch, often a lazy holder that invoke reads through getValue.
     */
    public final Object argument;

    public LazyValueProvider(int selector, Object target, Object argument) {
        // Arity 0 matches invoke taking no arguments.
        super(0);

        this.selector = selector;
        this.target = target;
        this.argument = argument;

    }

    @Override // functions.Action
    public final Object invoke() {
        int selector = this.selector;
        Object factory = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (selector) {
            case 0:
                // Builds a type alias constructor descriptor over the constructor passed in as
                // argument, carrying its annotations, its kind after the non-null kind check, and
                // the source element of the alias.
                Object receiveSettingsCompanion = ReceiveSettings.Companion;
                ReceiveSettings receiveSettings = (ReceiveSettings) target;
                StorageManager storageManager = receiveSettings.storageManager;
                DeserializedTypeAlias typeAlias = receiveSettings.typeAlias;
                ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) argument;
                Annotations annotations = ((AnnotatedElement) constructorDescriptor).getAnnotations();
                TypeAliasConstructorDescriptor underlyingConstructorDescriptor = (TypeAliasConstructorDescriptor) constructorDescriptor;
                int kind = underlyingConstructorDescriptor.getKind();
                KindChecks.checkNotNullKind("underlyingConstructorDescriptor.kind", kind);
                DeserializedTypeAlias typeAliasDescriptor = receiveSettings.typeAlias;
                SourceElement source = ((SourcedDeclaration) typeAliasDescriptor).getSource();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                TypeAliasConstructorDescriptor descriptor = new ReceiveSettings(storageManager, typeAlias, constructorDescriptor, receiveSettings, annotations, kind, source);
                ReceiveSettings.Companion.getClass();
                ClassDescriptor classDescriptor = typeAliasDescriptor.getClassDescriptor();
                // With no class descriptor behind the alias there is no substitutor, and the
                // branch returns null instead of the partly built descriptor.
                TypeSubstitutor substitutor = classDescriptor == null ? null : TypeSubstitutor.create(typeAliasDescriptor.getExpandedType());
                if (substitutor == null) {
                    descriptor = null;
                } else {
                    // The dispatch receiver and each context receiver are rewritten through the
                    // substitutor made from the alias's expanded type; a missing dispatch receiver
                    // stays null.
                    WarehouseSkuHolder dispatchReceiver = underlyingConstructorDescriptor.dispatchReceiver;
                    WarehouseSkuHolder substitutedReceiver = dispatchReceiver == null ? null : dispatchReceiver.substitute(substitutor);
                    Iterable contextReceivers = underlyingConstructorDescriptor.getContextReceiverParameters();
                    Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                    // Presized by collectionSizeOrDefault, with 10 as the fallback capacity.
                    ArrayList contextReceiverList = new ArrayList(IterableUtils.collectionSizeOrDefault(contextReceivers, 10));
                    Iterator it = contextReceivers.iterator();
                    while (it.hasNext()) {
                        contextReceiverList.add(((WarehouseSkuHolder) it.next()).substitute(substitutor));
                    }
                    List typeParameters = typeAliasDescriptor.getDeclaredTypeParameters();
                    List valueParameters = receiveSettings.getValueParameterList();
                    KotlinType returnType = receiveSettings.returnType;
                    // The return type must already be set on target, or checkNotNull throws.
                    Intrinsics.checkNotNull(returnType);
                    // Completes the descriptor with the alias's declared type parameters and
                    // visibility, plus the value parameters and return type held by target.
                    descriptor.initialize(null, substitutedReceiver, contextReceiverList, typeParameters, valueParameters, returnType, 1, typeAliasDescriptor.visibility);
                }
                return descriptor;
            case 1:
                // Reads the owner from the lazy value; if it is a k_2 whose d() is non-null, that
                // result is returned, otherwise the fragment's own d(). Cases 2, 3, 5 and 12
                // repeat this for other fragments.
                f1_2 ownerValue = (f1_2) ((LazyValue) argument).getValue();
                k_2 factoryOwner = ownerValue instanceof k_2 ? (k_2) ownerValue : null;
                return (factoryOwner == null || (factory = factoryOwner.d()) == null) ? ((ExpressListFragment) target).d() : factory;
            case 2:
                f1_2 ownerValue2 = (f1_2) ((LazyValue) argument).getValue();
                k_2 factoryOwner2 = ownerValue2 instanceof k_2 ? (k_2) ownerValue2 : null;
                return (factoryOwner2 == null || (factory = factoryOwner2.d()) == null) ? ((TeldaRioFragment) target).d() : factory;
            case 3:
                f1_2 ownerValue3 = (f1_2) ((LazyValue) argument).getValue();
                k_2 factoryOwner3 = ownerValue3 instanceof k_2 ? (k_2) ownerValue3 : null;
                return (factoryOwner3 == null || (factory = factoryOwner3.d()) == null) ? ((MoveBoxFragment) target).d() : factory;
            case 4:
                // Looks up the built-in class with the argument's qualified name in the module
                // held by the context's q field and returns that class's default type; the check
                // that follows rejects a null result.
                SimpleType defaultType = ((JavaComponents) ((a1_2) target).q).module.getBuiltIns().getBuiltInClassByFqName(((JavaTypeRef) argument).fqName).getDefaultType();
                Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            case 5:
                f1_2 ownerValue4 = (f1_2) ((LazyValue) argument).getValue();
                k_2 factoryOwner4 = ownerValue4 instanceof k_2 ? (k_2) ownerValue4 : null;
                return (factoryOwner4 == null || (factory = factoryOwner4.d()) == null) ? ((LorveTorFragment) target).d() : factory;
            case 6:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment = (PackingMaterialRegisterFragment) target;
                // Takes the state owner of the navigation entry behind the lazy instance, casts it
                // to x0 and passes it, together with the fragment's M(), to StringJoiner.create.
                // Cases 7, 14, 15 and 17 do the same for their fragments.
                x0 storeOwner = (x0) ((NavigationEntry) ((LazyInstance) argument).getValue()).state.owner;
                return StringJoiner.create(packingMaterialRegisterFragment.M(), storeOwner);
            case 7:
                PackingMaterialSettingFragment packingMaterialSettingFragment = (PackingMaterialSettingFragment) target;
                x0 storeOwner2 = (x0) ((NavigationEntry) ((LazyInstance) argument).getValue()).state.owner;
                return StringJoiner.create(packingMaterialSettingFragment.M(), storeOwner2);
            case 8:
                a1_2 resolverContext = (a1_2) target;
                // Resolves the descriptor's annotations through the annotation resolver of the
                // context's components, using the type qualifiers held lazily in field t; case 9
                // differs only in receiving the annotations directly.
                Annotations additionalAnnotations = ((AnnotatedDescriptor) argument).getAnnotations();
                Intrinsics.checkNotNullParameter(resolverContext, "<this>");
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                JavaComponents components = (JavaComponents) resolverContext.q;
                return components.annotationResolver.resolve((TypeQualifiers) ((LazyValue) resolverContext.t).getValue(), additionalAnnotations);
            case 9:
                a1_2 resolverContext2 = (a1_2) target;
                Annotations additionalAnnotations2 = (Annotations) argument;
                Intrinsics.checkNotNullParameter(resolverContext2, "<this>");
                Intrinsics.checkNotNullParameter(additionalAnnotations2, "additionalAnnotations");
                JavaComponents components2 = (JavaComponents) resolverContext2.q;
                return components2.annotationResolver.resolve((TypeQualifiers) ((LazyValue) resolverContext2.t).getValue(), additionalAnnotations2);
            case 10:
                Object javaClassCompanion = LazyJavaClass.Companion;
                // Creates a lazy Java class for the element, sharing the holder's context.
                return new LazyJavaClass(((JavaContextHolder) target).context, (JavaClassElement) argument);
            case 11:
                // The loader's context must be a Pair with deserialization components first and a
                // name resolver second; the resolver is passed along when loading the message's
                // annotations.
                Pair pair = (Pair) ((MemberLoader) target).context;
                return ((DeserializationComponents) pair.first).annotationLoader.loadAnnotations((ProtoMessage) argument, (NameResolver) pair.second);
            case 12:
                f1_2 ownerValue5 = (f1_2) ((LazyValue) argument).getValue();
                k_2 factoryOwner5 = ownerValue5 instanceof k_2 ? (k_2) ownerValue5 : null;
                return (factoryOwner5 == null || (factory = factoryOwner5.d()) == null) ? ((PurchaseOrderListFragment) target).d() : factory;
            case 13:
                // Reads the finder and requires a non-null package name, then returns null.
                ClassFinder classFinder = ((JavaComponents) ((a1_2) target).q).finder;
                FqName packageFqName = ((JavaPackage) argument).javaPackage.fqName;
                classFinder.getClass();
                Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                return null;
            case 14:
                InputAndRemarkDialogFragment inputAndRemarkDialogFragment = (InputAndRemarkDialogFragment) target;
                x0 storeOwner3 = (x0) ((NavigationEntry) ((LazyInstance) argument).getValue()).state.owner;
                return StringJoiner.create(inputAndRemarkDialogFragment.M(), storeOwner3);
            case 15:
                QueryFragment queryFragment = (QueryFragment) target;
                x0 storeOwner4 = (x0) ((NavigationEntry) ((LazyInstance) argument).getValue()).state.owner;
                return StringJoiner.create(queryFragment.M(), storeOwner4);
            case 16:
                DeserializedClass deserializedClass = (DeserializedClass) target;
                // Loads the entries for the argument against the class's proto container and
                // copies them into a list.
                return CollectionUtils.toList(((DeserializationComponents) deserializedClass.context.components).annotationLoader.loadEntries(deserializedClass.protoContainer, (ProtoEntry) argument));
            case 17:
                ReceiveSettingFragment receiveSettingFragment = (ReceiveSettingFragment) target;
                x0 storeOwner5 = (x0) ((NavigationEntry) ((LazyInstance) argument).getValue()).state.owner;
                return StringJoiner.create(receiveSettingFragment.M(), storeOwner5);
            default:
                // Any selector without a case lands here: the wrapped type's computation is
                // invoked directly and its result is cast to KotlinType; getClass makes a null
                // checker context throw.
                TypeCheckerContext checkerContext = (TypeCheckerContext) target;
                TypeMarker type = (TypeMarker) ((Action) ((LazyWrappedType) argument).computation).invoke();
                checkerContext.getClass();
                Intrinsics.checkNotNullParameter(type, "type");
                return (KotlinType) type;
        }
    }
}
