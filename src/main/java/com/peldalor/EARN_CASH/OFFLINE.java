/*
 * Builds the OFFLINE screen on the App Inventor runtime, using Kawa Scheme lists, symbols and
 * environments as its working state. run(CallContext) first resets the form's two environments and
 * its pending lists. It then checks the runtime's REPL flag. Under the REPL it applies properties
 * and adds components at once; otherwise it queues event names, four-part component descriptors
 * and an after-creation promise. $define later drains those queues in a fixed order: register
 * events, bind global variables, force after-creation thunks, instantiate each component into its
 * container, run its property thunk, then call Initialize on each. Events arrive through
 * dispatchEvent, which finds the handler by full event name in the form environment, and
 * OfflineFrame routes numbered procedure calls back into this class.
 */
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

public class OFFLINE extends Form implements Runnable {
	/**
	 * Zero-argument procedures created in the constructor; their selectors 15 and 17 to 29 make
	 * OfflineFrame.apply0 call returnNull, setFormProperties or one of the component property
	 * setters. They are static, so each construction overwrites them.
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
	 * Cleared in run and set to this instance in $define after run returns, so it points at the
	 * form only once definition has reached that step.
	 */
	static public OFFLINE OFFLINE;
	/**
	 * Each symbol is created in the static block through readResolve, which yields the interned
	 * symbol for that name; the same object can then serve as an environment key wherever that
	 * name is used.
	 */
	static final SimpleSymbol LOOKUP_HANDLER;
	static final SimpleSymbol DISPATCH_EVENT;
	static final SimpleSymbol SEND_ERROR;
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
	static final SimpleSymbol ADD_TO_GLOBAL_VARS;
	static final SimpleSymbol ADD_TO_COMPONENTS;
	static final SimpleSymbol ADD_TO_EVENTS;
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
	static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
	static final SimpleSymbol ANDROID_LOG_FORM;
	static final FString AD_MOB_INTERSTITIAL2_CLASS;
	static final FString AD_MOB_INTERSTITIAL2_REPL_CLASS;
	static final FString AD_MOB_INTERSTITIAL1_CLASS;
	static final SimpleSymbol TEST_MODE;
	static final SimpleSymbol AD_UNIT_ID;
	static final FString AD_MOB_INTERSTITIAL1_REPL_CLASS;
	static final FString LABEL1_CLASS;
	static final IntNum LABEL1_TEXT_ALIGNMENT;
	static final SimpleSymbol TEXT_ALIGNMENT;
	static final SimpleSymbol TEXT;
	static final IntNum LABEL1_FONT_SIZE;
	static final SimpleSymbol FONT_SIZE;
	static final SimpleSymbol FONT_BOLD;
	static final SimpleSymbol LABEL1;
	static final FString LABEL1_REPL_CLASS;
	static final FString IMAGE1_CLASS;
	static final SimpleSymbol PICTURE;
	static final IntNum IMAGE1_HEIGHT;
	static final SimpleSymbol IMAGE1;
	static final FString IMAGE1_REPL_CLASS;
	static final FString VERTICAL_ARRANGEMENT1_CLASS;
	static final SimpleSymbol WIDTH;
	static final SimpleSymbol NUMBER_TYPE;
	static final IntNum FILL_PARENT;
	static final SimpleSymbol HEIGHT;
	static final SimpleSymbol VERTICAL_ARRANGEMENT1;
	static final FString VERTICAL_ARRANGEMENT1_REPL_CLASS;
	static final SimpleSymbol INITIALIZE;
	static final SimpleSymbol INITIALIZE_HANDLER;
	static final SimpleSymbol AD_MOB_INTERSTITIAL2;
	static final SimpleSymbol LOAD_AD;
	static final SimpleSymbol AD_MOB_INTERSTITIAL1;
	static final SimpleSymbol BACK_PRESSED;
	static final SimpleSymbol BACK_PRESSED_HANDLER;
	static final SimpleSymbol TEXT_TYPE;
	static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
	static final SimpleSymbol BOOLEAN_TYPE;
	static final SimpleSymbol TITLE_VISIBLE;
	static final SimpleSymbol TITLE;
	static final SimpleSymbol APP_NAME;
	static final SimpleSymbol THE_NULL_VALUE;
	static final SimpleSymbol GET_MESSAGE;
	static final SimpleSymbol FORM_NAME;
	/**
	 * Set to FALSE in run.
	 */
	public Boolean $Stdebug$Mnform$St;
	public ThunkableAdMobInterstitial AdMob_Interstitial1;
	public ThunkableAdMobInterstitial AdMob_Interstitial2;
	public Image Image1;
	public Label Label1;
	public VerticalArrangement Vertical_Arrangement1;
	/**
	 * Maps symbols to the form itself, to each created component and to event handler procedures;
	 * dispatchEvent, lookupHandler and the container lookup in $define all read it.
	 */
	public Environment form$Mnenvironment;
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * These pending lists are built with cons, so the newest entry comes first; $define reverses
	 * them to process entries in the order they were added.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	public LList events$Mnto$Mnregister;
	public LList components$Mnto$Mncreate;
	public LList form$Mndo$Mnafter$Mncreation;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Each field wraps one method as a Scheme procedure whose selector number must match a case in
	 * OfflineFrame's match and apply switches.
	 */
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
		// The name, the environment and the value are logged before the binding is stored.
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, object}));
		this.form$Mnenvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		// Returns Boolean.FALSE when the name is unbound, so a caller can't tell that apart from a
		// stored FALSE; isBoundInFormEnvironment answers that question.
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// The null check lets lookups made before run creates the environment return the default
		// instead of failing.
		if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
			return this.form$Mnenvironment.get(name);
		}
		return defaultValue;
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		// Unlike the lookup, this needs run to have created the environment first.
		return this.form$Mnenvironment.isBound(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, object}));
		this.global$Mnvar$Mnenvironment.put(name, object);
	}

	public void addToEvents(Object componentName, Object eventName) {
		// Stores a (component . event) pair; $define reads it back with car and cdr.
		this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
	}

	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		// Descriptor order is container, type, name, init thunk; $define reads these positions
		// with car, cadr, caddr and cadddr, so the order must stay as it is.
		this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
	}

	public void addToGlobalVars(Object var, Object valThunk) {
		// The value thunk is stored rather than called; $define applies it with no arguments to
		// get the variable's value.
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
	}

	public void addToFormDoAfterCreation(Object thunk) {
		// $define runs each entry through misc.force, so a Promise, like the one run adds, is
		// evaluated once.
		this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	public void sendError(Object error) {
		// A null error is passed on as null rather than as the text "null".
		RetValManager.sendError(error == null ? null : error.toString());
	}

	public void processException(Object ex) {
		try {
			// Calls getMessage on the exception through Scheme's named-part lookup. The alert uses
			// the YailRuntimeError's own error type, or "Runtime Error" for any other exception.
			// Anything thrown while building the alert is rethrown unchecked.
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
		boolean handled = false;
		// The component is identified by the symbol of its registered name; for example, "OFFLINE"
		// maps to the form itself, which $define binds under FORM_NAME.
		SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
		if (isBoundInFormEnvironment(registeredObject)) {
			// The identity check means an event from another object registered under the same name
			// is skipped; the method then returns false but keeps the delegation.
			if (lookupInFormEnvironment(registeredObject) == componentObject) {
				// The handler must be bound under the full event name; run binds
				// OFFLINE$BackPressed and OFFLINE$Initialize.
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The event arguments become a Scheme list and are applied to the handler. Any
					// throwable is logged and shown through processException, and handled stays
					// false.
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
		// The name is not bound in this form at all, so delegation for this component and event is
		// removed and later events of that kind no longer come here.
		EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
		return false;
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		// Null names are passed on as null strings to build the full event name.
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
	}

	@Override
	public void $define() {
		try {
			// Scheme is set as the default language before the body runs.
			Language.setDefaults(Scheme.getInstance());
			try {
				// run fills the queues. An exception from it is reported, but definition continues
				// with whatever was queued.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			OFFLINE = this;
			// Binding the form under its own name lets dispatchEvent and the container lookups
			// below find it as "OFFLINE".
			addToFormEnvironment(FORM_NAME, this);
			Pair eventCell;
			// Each queued pair is registered for delegation; this pass does not reverse the list,
			// so registrations happen newest first.
			for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventCell.getCdr()) {
				try {
					eventCell = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, rest);
				}
				Object eventInfo = eventCell.getCar();
				Object componentName = lists.car.apply1(eventInfo);
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
			}
			try {
				// Prepending and then reversing makes *the-null-value* the last variable bound. If
				// run queued no variables, it is the only one, bound to null through returnNull.
				addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
				Pair varCell;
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
					// A queued entry whose name isn't a Symbol raises WrongType here and ends
					// definition through the outer catch.
					addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
				}
				Pair thunkCell;
				// Thunks are forced in the order they were queued. In non-REPL mode this is the
				// promise for setFormProperties, which sets AppName, Title and TitleVisible before
				// any component exists.
				for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkCell.getCdr()) {
					try {
						thunkCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					misc.force(thunkCell.getCar());
				}
				// Reversed once and shared by the three passes below, so creation, properties and
				// Initialize all follow the order of addition: Vertical_Arrangement1, Image1,
				// Label1, AdMob_Interstitial1, AdMob_Interstitial2.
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
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					// A container must already be bound when its child is created. Image1 and
					// Label1 find Vertical_Arrangement1 only because run adds it earlier; an
					// unbound container yields FALSE.
					Object componentContainer = lookupInFormEnvironment(containerSymbol);
					// Creates an instance of the class named by the type string, passing the
					// container to its constructor.
					Object componentObject = Invoke.make.apply2(componentType, componentContainer);
					// Stores the component into the public field with the same name, for example
					// Image1, so field names must match the component symbols.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, componentName);
					}
					// Binding the component lets dispatchEvent's identity check and later lookups
					// find it.
					addToFormEnvironment(componentSymbol, componentObject);
				}
				Pair initCell;
				// Property thunks run only after every component exists; a descriptor holding
				// FALSE has no thunk and is skipped.
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = initCell.getCdr()) {
					try {
						initCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = initCell.getCar();
					Object initThunk = lists.cadddr.apply1(componentInfo);
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				Pair initializeCell;
				// Form.callInitialize is called on each component's field value, in the same
				// order.
				for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializeCell.getCdr()) {
					try {
						initializeCell = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = initializeCell.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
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
	 * Joins the names of the given symbols into one new symbol; for example, the symbols a and b
	 * give "ab" and then the symbol ab. Parts are collected in reverse and reversed in place
	 * before string-append. A non-symbol argument raises WrongType.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList symbols = LList.makeList(argsArray, 0);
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
		Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(parts));
		CharSequence sequence;
		try {
			sequence = (CharSequence) joined;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, joined);
		}
		return misc.string$To$Symbol(sequence);
	}

	static Object returnNull() {
		// Supplies the value bound to *the-null-value* in $define.
		return null;
	}

	static Object setFormProperties() throws Throwable {
		// Used as the deferred after-creation thunk in non-REPL mode; run applies the same three
		// values directly when in the REPL.
		runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "EARN_CASH", TEXT_TYPE);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "OFFLINE", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
	}

	public Object OFFLINE$BackPressed() throws Throwable {
		// The runtime's current form is set first, so the primitive runs against this screen. It
		// then opens Screen1, with its one text argument checked against OPEN_SCREEN_ARG_TYPES.
		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_ARG_TYPES, "open another screen");
	}

	public Object OFFLINE$Initialize() throws Throwable {
		runtime.setThisForm();
		// Asks each interstitial component, looked up by name in the current form, to load an ad;
		// the second call's result is returned.
		runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
		return runtime.callComponentMethod(AD_MOB_INTERSTITIAL2, LOAD_AD, LList.Empty, LList.Empty);
	}

	static Object setVerticalArrangementSizeRepl() throws Throwable {
		// The REPL and non-REPL variants are identical; run only chooses which thunk to pass. Both
		// set height and width to the FILL_PARENT value, -2.
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
	}

	static Object setVerticalArrangementSize() throws Throwable {
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
	}

	static Object setImageRepl() throws Throwable {
		// Height uses IMAGE1_HEIGHT, width uses FILL_PARENT, and Picture names an asset file.
		runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE1_HEIGHT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "loading_wait_time_02-512.png", TEXT_TYPE);
	}

	static Object setImage() throws Throwable {
		runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE1_HEIGHT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, FILL_PARENT, NUMBER_TYPE);
		return runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "loading_wait_time_02-512.png", TEXT_TYPE);
	}

	static Object setLabel1Repl() throws Throwable {
		// Sets bold text, font size 27, both dimensions to FILL_PARENT, the label text and
		// TextAlignment 1.
		runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, LABEL1_TEXT_ALIGNMENT, NUMBER_TYPE);
	}

	static Object setLabel1() throws Throwable {
		runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
		runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "WAIT 2 TO 3 MINUTES AND CLICK ON ADVERTISE TO EARN $5", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, LABEL1_TEXT_ALIGNMENT, NUMBER_TYPE);
	}

	static Object setAdMob1Repl() throws Throwable {
		// Sets the ad unit ID text and turns TestMode off.
		runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
	}

	static Object setAdMob1() throws Throwable {
		runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
	}

	static Object setAdMob2Repl() throws Throwable {
		// Same two properties as the first interstitial, with its own unit ID.
		runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
	}

	static Object setAdMob2() throws Throwable {
		runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", TEXT_TYPE);
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
	}

	public OFFLINE() {
		// One OfflineFrame serves all procedures, and its outer field must point here before any
		// instance-method selector is applied. Each ModuleMethod gets the selector that the
		// frame's switches use; selector 4 is not assigned.
		ModuleInfo.register(this);
		OfflineFrame offlineFrame = new OfflineFrame();
		offlineFrame.outer = this;
		this.android$Mnlog$Mnform = new ModuleMethod(offlineFrame, 1, ANDROID_LOG_FORM, 4097);
		this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(offlineFrame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
		this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(offlineFrame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
		this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(offlineFrame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
		this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(offlineFrame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
		this.add$Mnto$Mnevents = new ModuleMethod(offlineFrame, 7, ADD_TO_EVENTS, 8194);
		this.add$Mnto$Mncomponents = new ModuleMethod(offlineFrame, 8, ADD_TO_COMPONENTS, 16388);
		this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(offlineFrame, 9, ADD_TO_GLOBAL_VARS, 8194);
		this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(offlineFrame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
		this.send$Mnerror = new ModuleMethod(offlineFrame, 11, SEND_ERROR, 4097);
		this.process$Mnexception = new ModuleMethod(offlineFrame, 12, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod(offlineFrame, 13, DISPATCH_EVENT, 16388);
		this.lookup$Mnhandler = new ModuleMethod(offlineFrame, 14, LOOKUP_HANDLER, 8194);
		nullValueThunk = new ModuleMethod(offlineFrame, 15, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime8408261712231060492.scm:552");
		this.$define = new ModuleMethod(offlineFrame, 16, "$define", 0);
		afterCreationThunk = new ModuleMethod(offlineFrame, 17, null, 0);
		this.OFFLINE$BackPressed = new ModuleMethod(offlineFrame, 18, BACK_PRESSED_HANDLER, 0);
		this.OFFLINE$Initialize = new ModuleMethod(offlineFrame, 19, INITIALIZE_HANDLER, 0);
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
		// Output is sent to VoidConsumer while the body runs; runCleanup then receives the
		// original consumer and any failure.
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

	public final void run(CallContext callContext) throws Throwable {
		Consumer consumer = callContext.consumer;
		// The runtime module is found and run so that its globals, such as the REPL flag tested
		// below, are set first.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runnable;
		try {
			runnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runnable.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		// The environments are named "OFFLINE" and "OFFLINE-global-vars", both derived from
		// FORM_NAME.
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
		this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
		OFFLINE = null;
		// All four pending lists start empty, so queues from an earlier run do not carry over.
		this.form$Mnname$Mnsymbol = FORM_NAME;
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
		// A REPL flag other than FALSE applies form properties at once and writes the result to
		// the consumer; otherwise they are deferred as a Promise that $define forces.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(FORM_NAME,
					APP_NAME, "EARN_CASH", TEXT_TYPE);
			runtime.setAndCoerceProperty$Ex(FORM_NAME,
					TITLE, "OFFLINE", TEXT_TYPE);
			Values.writeValues(
					runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE,
							Boolean.FALSE, BOOLEAN_TYPE),
					consumer);
		} else {
			addToFormDoAfterCreation(new Promise(afterCreationThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// In the REPL the handler is bound in the runtime's current form environment;
			// otherwise it goes into this form's own environment, where lookupHandler searches.
			runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER,
					this.OFFLINE$BackPressed);
		} else {
			addToFormEnvironment(BACK_PRESSED_HANDLER,
					this.OFFLINE$BackPressed);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// In the REPL the event is registered on the runtime's current form at once; otherwise
			// it is queued for $define to register.
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"OFFLINE", "BackPressed");
		} else {
			addToEvents(FORM_NAME, BACK_PRESSED);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER,
					this.OFFLINE$Initialize);
		} else {
			addToFormEnvironment(INITIALIZE_HANDLER,
					this.OFFLINE$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"OFFLINE", "Initialize");
		} else {
			addToEvents(FORM_NAME, INITIALIZE);
		}
		// The field stays null until $define creates the component and stores it. Containers must
		// be added before their children so that $define's container lookup succeeds.
		this.Vertical_Arrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(FORM_NAME,
							VERTICAL_ARRANGEMENT1_REPL_CLASS, VERTICAL_ARRANGEMENT1,
							verticalArrangementReplThunk),
					consumer);
		} else {
			addToComponents(FORM_NAME,
					VERTICAL_ARRANGEMENT1_CLASS, VERTICAL_ARRANGEMENT1,
					verticalArrangementThunk);
		}
		this.Image1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1,
							IMAGE1_REPL_CLASS, IMAGE1, imageReplThunk),
					consumer);
		} else {
			addToComponents(VERTICAL_ARRANGEMENT1, IMAGE1_CLASS,
					IMAGE1, imageThunk);
		}
		this.Label1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1,
							LABEL1_REPL_CLASS, LABEL1, label1ReplThunk),
					consumer);
		} else {
			addToComponents(VERTICAL_ARRANGEMENT1, LABEL1_CLASS,
					LABEL1, label1Thunk);
		}
		this.AdMob_Interstitial1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(FORM_NAME,
							AD_MOB_INTERSTITIAL1_REPL_CLASS, AD_MOB_INTERSTITIAL1, adMob1ReplThunk),
					consumer);
		} else {
			addToComponents(FORM_NAME,
					AD_MOB_INTERSTITIAL1_CLASS, AD_MOB_INTERSTITIAL1, adMob1Thunk);
		}
		this.AdMob_Interstitial2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(
					runtime.addComponentWithinRepl(FORM_NAME,
							AD_MOB_INTERSTITIAL2_REPL_CLASS, AD_MOB_INTERSTITIAL2, adMob2ReplThunk),
					consumer);
		} else {
			addToComponents(FORM_NAME,
					AD_MOB_INTERSTITIAL2_CLASS, AD_MOB_INTERSTITIAL2, adMob2Thunk);
		}
		// Called last, after every event and component has been applied or queued.
		runtime.initRuntime();
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		try {
			LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			AD_MOB_INTERSTITIAL2_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			AD_MOB_INTERSTITIAL2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			AD_MOB_INTERSTITIAL1_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
			AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
			AD_MOB_INTERSTITIAL1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
			LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
			LABEL1_TEXT_ALIGNMENT = IntNum.make(1);
			TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
			TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			LABEL1_FONT_SIZE = IntNum.make(27);
			FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
			FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
			LABEL1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
			IMAGE1_CLASS = new FString("com.google.appinventor.components.runtime.Image");
			PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
			IMAGE1_HEIGHT = IntNum.make(-1050);
			IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
			IMAGE1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Image");
			VERTICAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			FILL_PARENT = IntNum.make(-2);
			HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
			VERTICAL_ARRANGEMENT1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("OFFLINE$Initialize").readResolve();
			AD_MOB_INTERSTITIAL2 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2").readResolve();
			LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			AD_MOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
			BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
			BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("OFFLINE$BackPressed").readResolve();
			TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			// A one-element list holding the text type symbol, with source position data attached;
			// BackPressed passes it as the argument types for opening a screen.
			OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
					"/tmp/1523934592716_0.18286675766057736-0/youngandroidproject/../src/com/example/EARN_CASH/OFFLINE.yail",
					65614);
			BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			FORM_NAME = (SimpleSymbol) new SimpleSymbol("OFFLINE").readResolve();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
}
