package com.peldalor.EARN_CASH;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen named OFFLINE. run() only declares the screen: events, globals and components go into
 * queues, and $define later turns them into live objects. The exception is a REPL session, where
 * the runtime flag makes each declaration apply to the current form at once.
 */
public class OFFLINE extends Form implements Runnable {
	/**
	 * Zero-argument procedures that OfflineFrame routes to the static setters below. The ReplThunk
	 * variants are handed to the REPL; the others are queued for $define.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod afterCreationThunk = null;
	static ModuleMethod verticalArrangementReplThunk = null;
	static ModuleMethod verticalArrangementThunk = null;
	static ModuleMethod imageReplThunk = null;
	static ModuleMethod imageThunk = null;
	static ModuleMethod label1ReplThunk = null;
	static ModuleMethod label1Thunk = null;
	static ModuleMethod adMob1ReplThunk = null;
	static ModuleMethod adMob1Thunk = null;
	static ModuleMethod adMob2ReplThunk = null;
	static ModuleMethod adMob2Thunk = null;
	/**
	 * Cleared to null by run() and set to this instance by $define once run() has finished.
	 */
	static public OFFLINE OFFLINE;
	static final SimpleSymbol Lit0;
	static final SimpleSymbol Lit1;
	static final SimpleSymbol Lit2;
	static final SimpleSymbol Lit3;
	static final SimpleSymbol Lit4;
	static final SimpleSymbol Lit5;
	static final SimpleSymbol Lit6;
	static final SimpleSymbol Lit7;
	static final SimpleSymbol Lit8;
	static final SimpleSymbol Lit9;
	static final SimpleSymbol Lit10;
	static final SimpleSymbol Lit11;
	static final FString Lit12;
	static final FString Lit13;
	static final FString Lit14;
	static final SimpleSymbol Lit15;
	static final SimpleSymbol Lit16;
	static final FString Lit17;
	static final FString Lit18;
	static final IntNum Lit19;
	static final SimpleSymbol Lit20;
	static final SimpleSymbol Lit21;
	static final IntNum Lit22;
	static final SimpleSymbol Lit23;
	static final SimpleSymbol Lit24;
	static final SimpleSymbol Lit25;
	static final FString Lit26;
	static final FString Lit27;
	static final SimpleSymbol Lit28;
	static final IntNum Lit29;
	static final SimpleSymbol Lit30;
	static final FString Lit31;
	static final FString Lit32;
	static final SimpleSymbol Lit33;
	static final SimpleSymbol Lit34;
	static final IntNum Lit35;
	static final SimpleSymbol Lit36;
	static final SimpleSymbol Lit37;
	static final FString Lit38;
	static final SimpleSymbol Lit39;
	static final SimpleSymbol Lit40;
	static final SimpleSymbol Lit41;
	static final SimpleSymbol Lit42;
	static final SimpleSymbol Lit43;
	static final SimpleSymbol Lit44;
	static final SimpleSymbol Lit45;
	static final SimpleSymbol Lit46;
	static final PairWithPosition Lit47;
	static final SimpleSymbol Lit48;
	static final SimpleSymbol Lit49;
	static final SimpleSymbol Lit50;
	static final SimpleSymbol Lit51;
	static final SimpleSymbol Lit52;
	static final SimpleSymbol Lit53;
	static final SimpleSymbol Lit54;
	public Boolean $Stdebug$Mnform$St;
	public ThunkableAdMobInterstitial AdMob_Interstitial1;
	public ThunkableAdMobInterstitial AdMob_Interstitial2;
	public Image Image1;
	public Label Label1;
	public VerticalArrangement Vertical_Arrangement1;
	public Environment form$Mnenvironment;
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * All four queues are built by prepending, so they hold entries newest first. $define reverses
	 * them to get declaration order back.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	public LList events$Mnto$Mnregister;
	public LList components$Mnto$Mncreate;
	public LList form$Mndo$Mnafter$Mncreation;
	public Symbol form$Mnname$Mnsymbol;
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	public final ModuleMethod OFFLINE$BackPressed;
	public final ModuleMethod OFFLINE$Initialize;

	public void androidLogForm(Object message) {
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, object}));
		this.form$Mnenvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	/**
	 * Returns defaultValue both before any environment exists and when the name is unbound. A
	 * caller cannot tell either case from a binding that equals the default. The one-argument form
	 * uses #f.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		boolean hasEnvironment = this.form$Mnenvironment != null;
		if (hasEnvironment && this.form$Mnenvironment.isBound(name)) {
			return this.form$Mnenvironment.get(name);
		}
		return defaultValue;
	}

	/**
	 * Unlike the lookup above, this assumes run() has already created the environment.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return this.form$Mnenvironment.isBound(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, object}));
		this.global$Mnvar$Mnenvironment.put(name, object);
	}

	/**
	 * Each entry is a pair (component . event). $define reads the component from car and the event
	 * from cdr.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
	}

	/**
	 * Each descriptor is a four-element list (container type name init-thunk). $define reads it by
	 * position with car, cadr, caddr and cadddr, so the argument order must not change.
	 */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
	}

	public void addToGlobalVars(Object var, Object valThunk) {
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
	}

	public void addToFormDoAfterCreation(Object thunk) {
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	public void sendError(Object error) {
		// A null error is passed on as null, not as the text "null".
		RetValManager.sendError(error == null ? null : error.toString());
	}

	public void processException(Object ex) {
		try {
			// The message comes from calling getMessage on ex through Scheme, so any object with
			// that method works here.
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit53));
			// The dialog title is the YailRuntimeError's own error type, or "Runtime Error" for
			// anything else. The single button reads "End Application".
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
		boolean handled = false;
		SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
		if (isBoundInFormEnvironment(registeredObject)) {
			if (lookupInFormEnvironment(registeredObject) == componentObject) {
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The event arguments become a Scheme list and are spread as the handler's
					// parameters. A failing handler is reported through processException, and the
					// event then counts as not handled.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					handled = true;
				} catch (Throwable e) {
					androidLogForm(e.getMessage());
					e.printStackTrace();
					processException(e);
				}
			}
			return handled;
		}
		EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
		return false;
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		// The full event name must match the symbols run() binds handlers under. For example,
		// component "OFFLINE" with event "BackPressed" must resolve to "OFFLINE$BackPressed".
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
	}

	@Override
	public void $define() {
		try {
			Language.setDefaults(Scheme.getInstance());
			try {
				// If run() fails, the failure is reported, but startup goes on with whatever was
				// already queued.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			OFFLINE = this;
			// The form is bound under its own name so descriptors whose container is OFFLINE
			// resolve to this form.
			addToFormEnvironment(Lit54, this);
			Pair eventCell;
			// Registration order has no effect, so this queue is walked without reversing.
			for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventCell.getCdr()) {
				try {
					eventCell = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, rest);
				}
				Object eventInfo = eventCell.getCar();
				Object componentName = lists.car.apply1(eventInfo);
				String componentNameText = componentName == null ? null : componentName.toString();
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
			}
			try {
				// The null value is added after every declared global. After the reversal below it
				// is therefore bound last, and its thunk returns null.
				addToGlobalVars(Lit52, nullValueThunk);
				Pair varCell;
				// Each entry is a list (symbol thunk). The thunk runs now, so a global's
				// initializer sees only globals bound before it.
				for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varCell.getCdr()) {
					try {
						varCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object varVal = varCell.getCar();
					Object var = lists.car.apply1(varVal);
					Object valThunk = lists.cadr.apply1(varVal);
					Symbol varSymbol;
					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 0, var);
					}
					addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
				}
				Pair thunkCell;
				// Promises are forced in queue order. Here this applies the form's AppName, Title
				// and TitleVisible before any component exists.
				for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkCell.getCdr()) {
					try {
						thunkCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					misc.force(thunkCell.getCar());
				}
				// The list is reversed once and reused by the three passes below. Declaration
				// order creates a container before its children: Vertical_Arrangement1 exists
				// before Image1 and Label1 look it up as their container.
				LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
				Pair createCell;
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = createCell.getCdr()) {
					try {
						createCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = createCell.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					Object componentContainer = lookupInFormEnvironment(containerSymbol);
					// The type is a class-name string. Invoke.make builds an instance with the
					// container as its one constructor argument.
					Object componentObject = Invoke.make.apply2(componentType, componentContainer);
					// The public field with the component's name receives the object, so field
					// names must match the component symbols exactly.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, componentName);
					}
					addToFormEnvironment(componentSymbol, componentObject);
				}
				Pair initCell;
				// Property thunks run only after every component exists, so any thunk may refer to
				// any component.
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = initCell.getCdr()) {
					try {
						initCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = initCell.getCar();
					lists.caddr.apply1(componentInfo);
					Object initThunk = lists.cadddr.apply1(componentInfo);
					// A #f thunk means the component has no properties to set.
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				Pair initializeCell;
				// Initialize is called last, after every component has its properties.
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializeCell.getCdr()) {
					try {
						initializeCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = initializeCell.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					callInitialize(SlotGet.field.apply2(this, componentName));
				}
			} catch (YailRuntimeError e) {
				processException(e);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Joins symbol names into one new symbol; for example, 'ab and 'cd give 'abcd. Any element
	 * that is not a symbol raises WrongType.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList symbols = LList.makeList(argsArray, 0);
		Procedure apply = Scheme.apply;
		ModuleMethod stringAppend = strings.string$Mnappend;
		LList parts = LList.Empty;
		Object rest = symbols;
		while (rest != LList.Empty) {
			Pair cell;
			try {
				cell = (Pair) rest;
			} catch (ClassCastException e) {
				throw new WrongType(e, "arg0", -2, rest);
			}
			rest = cell.getCdr();
			Object car = cell.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException e) {
				throw new WrongType(e, "symbol->string", 1, car);
			}
			parts = Pair.make(misc.symbol$To$String(symbol), parts);
		}
		Object joined = apply.apply2(stringAppend, LList.reverseInPlace(parts));
		CharSequence sequence;
		try {
			sequence = (CharSequence) joined;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, joined);
		}
		return misc.string$To$Symbol(sequence);
	}

	static Object returnNull() {
		return null;
	}

	/**
	 * Sets the same three form properties that the REPL branch of run() sets directly, so keep the
	 * two in step.
	 */
	static Object setFormProperties() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit54, Lit51, "EARN_CASH", Lit46);
		runtime.setAndCoerceProperty$Ex(Lit54, Lit50, "OFFLINE", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit54, Lit49, Boolean.FALSE, Lit48);
	}

	/**
	 * The back button opens Screen1 instead of closing the app.
	 */
	public Object OFFLINE$BackPressed() throws Throwable {
		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit47, "open another screen");
	}

	/**
	 * Initialize handler: calls LoadAd with no arguments on both interstitial components.
	 */
	public Object OFFLINE$Initialize() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(Lit43, Lit42, LList.Empty, LList.Empty);
		return runtime.callComponentMethod(Lit41, Lit42, LList.Empty, LList.Empty);
	}

	/**
	 * Each Repl setter and its non-Repl twin do the same thing, so change them together.
	 */
	static Object setVerticalArrangementSizeRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit37, Lit36, Lit35, Lit34);
		return runtime.setAndCoerceProperty$Ex(Lit37, Lit33, Lit35, Lit34);
	}

	static Object setVerticalArrangementSize() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit37, Lit36, Lit35, Lit34);
		return runtime.setAndCoerceProperty$Ex(Lit37, Lit33, Lit35, Lit34);
	}

	static Object setImageRepl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit30, Lit36, Lit29, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit30, Lit33, Lit35, Lit34);
		return runtime.setAndCoerceProperty$Ex(Lit30, Lit28, "loading_wait_time_02-512.png", Lit46);
	}

	static Object setImage() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit30, Lit36, Lit29, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit30, Lit33, Lit35, Lit34);
		return runtime.setAndCoerceProperty$Ex(Lit30, Lit28, "loading_wait_time_02-512.png", Lit46);
	}

	static Object setLabel1Repl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit25, Lit24, Boolean.TRUE, Lit48);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit23, Lit22, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit36, Lit35, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit33, Lit35, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit21, "WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit25, Lit20, Lit19, Lit34);
	}

	static Object setLabel1() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit25, Lit24, Boolean.TRUE, Lit48);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit23, Lit22, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit36, Lit35, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit33, Lit35, Lit34);
		runtime.setAndCoerceProperty$Ex(Lit25, Lit21, "WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit25, Lit20, Lit19, Lit34);
	}

	static Object setAdMob1Repl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit43, Lit16, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit43, Lit15, Boolean.FALSE, Lit48);
	}

	static Object setAdMob1() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit43, Lit16, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit43, Lit15, Boolean.FALSE, Lit48);
	}

	static Object setAdMob2Repl() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit41, Lit16, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit41, Lit15, Boolean.FALSE, Lit48);
	}

	static Object setAdMob2() throws Throwable {
		runtime.setAndCoerceProperty$Ex(Lit41, Lit16, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", Lit46);
		return runtime.setAndCoerceProperty$Ex(Lit41, Lit15, Boolean.FALSE, Lit48);
	}

	/**
	 * Each selector number here is a case label in OfflineFrame, and the two must match. The last
	 * argument packs the argument counts as min + max*4096. For example, 4097 means exactly one,
	 * 8193 one or two, 8194 exactly two, 16388 exactly four, and 0 none.
	 */
	public OFFLINE() {
		ModuleInfo.register(this);
		OfflineFrame offlineFrame = new OfflineFrame();
		offlineFrame.outer = this;
		this.android$Mnlog$Mnform = new ModuleMethod(offlineFrame, 1, Lit11, 4097);
		this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(offlineFrame, 2, Lit10, 8194);
		this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(offlineFrame, 3, Lit9, 8193);
		this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(offlineFrame, 5, Lit8, 4097);
		this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(offlineFrame, 6, Lit7, 8194);
		this.add$Mnto$Mnevents = new ModuleMethod(offlineFrame, 7, Lit6, 8194);
		this.add$Mnto$Mncomponents = new ModuleMethod(offlineFrame, 8, Lit5, 16388);
		this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(offlineFrame, 9, Lit4, 8194);
		this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(offlineFrame, 10, Lit3, 4097);
		this.send$Mnerror = new ModuleMethod(offlineFrame, 11, Lit2, 4097);
		this.process$Mnexception = new ModuleMethod(offlineFrame, 12, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod(offlineFrame, 13, Lit1, 16388);
		this.lookup$Mnhandler = new ModuleMethod(offlineFrame, 14, Lit0, 8194);
		// Thunk for *the-null-value*; calling it returns null.
		ModuleMethod nullValueMethod = new ModuleMethod(offlineFrame, 15, null, 0);
		nullValueMethod.setProperty("source-location", "/tmp/runtime8408261712231060492.scm:552");
		nullValueThunk = nullValueMethod;
		this.$define = new ModuleMethod(offlineFrame, 16, "$define", 0);
		afterCreationThunk = new ModuleMethod(offlineFrame, 17, null, 0);
		this.OFFLINE$BackPressed = new ModuleMethod(offlineFrame, 18, Lit45, 0);
		this.OFFLINE$Initialize = new ModuleMethod(offlineFrame, 19, Lit40, 0);
		verticalArrangementReplThunk = new ModuleMethod(offlineFrame, 20, null, 0);
		verticalArrangementThunk = new ModuleMethod(offlineFrame, 21, null, 0);
		imageReplThunk = new ModuleMethod(offlineFrame, 22, null, 0);
		imageThunk = new ModuleMethod(offlineFrame, 23, null, 0);
		label1ReplThunk = new ModuleMethod(offlineFrame, 24, null, 0);
		label1Thunk = new ModuleMethod(offlineFrame, 25, null, 0);
		adMob1ReplThunk = new ModuleMethod(offlineFrame, 26, null, 0);
		adMob1Thunk = new ModuleMethod(offlineFrame, 27, null, 0);
		adMob2ReplThunk = new ModuleMethod(offlineFrame, 28, null, 0);
		adMob2Thunk = new ModuleMethod(offlineFrame, 29, null, 0);
	}

	@Override
	public void run() {
		CallContext instance = CallContext.getInstance();
		Consumer consumer = instance.consumer;
		instance.consumer = VoidConsumer.instance;
		Throwable failure = null;
		try {
			run(instance);
		} catch (Throwable e) {
			failure = e;
		} finally {
			ModuleBody.runCleanup(instance, failure, consumer);
		}
	}

	/**
	 * All form state is reset before queuing, so every run starts with fresh environments and
	 * empty queues.
	 */
	public final void run(CallContext callContext) throws Throwable {
		Consumer consumer = callContext.consumer;
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runnable;
		try {
			runnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runnable.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		// Environments are named after the form, giving "OFFLINE" and "OFFLINE-global-vars".
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit54));
		FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit54), "-global-vars");
		this.global$Mnvar$Mnenvironment = Environment
				.make(globalVarsName == null ? null : globalVarsName.toString());
		OFFLINE = null;
		this.form$Mnname$Mnsymbol = Lit54;
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
		Runnable runnableAgain;
		try {
			runnableAgain = (Runnable) runtimeModuleAgain;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
		}
		runnableAgain.run();
		// Every declaration below branches the same way: in the REPL it acts on the current form
		// now, otherwise it is queued for $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(Lit54,
					Lit51, "EARN_CASH", Lit46);
			runtime.setAndCoerceProperty$Ex(Lit54,
					Lit50, "OFFLINE", Lit46);
			Values.writeValues(
					runtime.setAndCoerceProperty$Ex(Lit54, Lit49,
							Boolean.FALSE, Lit48),
					consumer);
		} else {
			// Wrapped in a Promise so misc.force in $define evaluates it exactly once.
			addToFormDoAfterCreation(new Promise(afterCreationThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit45,
					this.OFFLINE$BackPressed);
		} else {
			addToFormEnvironment(Lit45,
					this.OFFLINE$BackPressed);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"OFFLINE", "BackPressed");
		} else {
			addToEvents(Lit54, Lit44);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(Lit40,
					this.OFFLINE$Initialize);
		} else {
			addToFormEnvironment(Lit40,
					this.OFFLINE$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"OFFLINE", "Initialize");
		} else {
			addToEvents(Lit54, Lit39);
		}
		// The field stays null until $define creates the component and assigns it by name.
		this.Vertical_Arrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(Lit54,
							Lit38, Lit37,
							verticalArrangementReplThunk),
					consumer);
		} else {
			// Its container is the form itself. Image1 and Label1 below name Vertical_Arrangement1
			// as their container, so this declaration must come first.
			addToComponents(Lit54,
					Lit32, Lit37,
					verticalArrangementThunk);
		}
		this.Image1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(Lit37,
							Lit31, Lit30, imageReplThunk),
					consumer);
		} else {
			addToComponents(Lit37, Lit27,
					Lit30, imageThunk);
		}
		this.Label1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(Lit37,
							Lit26, Lit25, label1ReplThunk),
					consumer);
		} else {
			addToComponents(Lit37, Lit18,
					Lit25, label1Thunk);
		}
		this.AdMob_Interstitial1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(Lit54,
							Lit17, Lit43, adMob1ReplThunk),
					consumer);
		} else {
			addToComponents(Lit54,
					Lit14, Lit43, adMob1Thunk);
		}
		this.AdMob_Interstitial2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(Lit54,
							Lit13, Lit41, adMob2ReplThunk),
					consumer);
		} else {
			addToComponents(Lit54,
					Lit12, Lit41, adMob2Thunk);
		}
		runtime.initRuntime();
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		try {
			// readResolve yields the interned symbol, so the same name always gives the same
			// instance, which the environment lookups and == checks rely on.
			Lit0 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			Lit1 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			Lit2 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			Lit3 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			Lit4 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			Lit5 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			Lit6 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			Lit7 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			Lit8 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			Lit9 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			Lit10 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			Lit11 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			Lit12 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			Lit13 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			Lit14 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			Lit15 = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
			Lit16 = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
			Lit17 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			Lit18 = new FString("com.google.appinventor.components.runtime.Label");
			Lit19 = IntNum.make(1);
			Lit20 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
			Lit21 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			Lit22 = IntNum.make(27);
			Lit23 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
			Lit24 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			Lit25 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
			Lit26 = new FString("com.google.appinventor.components.runtime.Label");
			Lit27 = new FString("com.google.appinventor.components.runtime.Image");
			Lit28 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
			Lit29 = IntNum.make(-1050);
			Lit30 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
			Lit31 = new FString("com.google.appinventor.components.runtime.Image");
			Lit32 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			Lit33 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			Lit34 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			Lit35 = IntNum.make(-2);
			Lit36 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			Lit37 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
			Lit38 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			Lit39 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			Lit40 = (SimpleSymbol) new SimpleSymbol("OFFLINE$Initialize").readResolve();
			Lit41 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2").readResolve();
			Lit42 = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			Lit43 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
			Lit44 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
			Lit45 = (SimpleSymbol) new SimpleSymbol("OFFLINE$BackPressed").readResolve();
			Lit46 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			Lit47 = PairWithPosition.make(Lit46, LList.Empty,
					"/tmp/1523934592716_0.18286675766057736-0/youngandroidproject/../src/com/example/EARN_CASH/OFFLINE.yail",
					65614);
			Lit48 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			Lit49 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			Lit50 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			Lit51 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			Lit52 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			Lit53 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			Lit54 = (SimpleSymbol) new SimpleSymbol("OFFLINE").readResolve();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
}
