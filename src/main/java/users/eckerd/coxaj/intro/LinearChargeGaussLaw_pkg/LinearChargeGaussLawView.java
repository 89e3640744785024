/*
 * Builds and keeps in step the interface for a line-charge model. The interface has a 3D scene, a
 * control strip, a data-table window and a hidden plot frame. The 3D scene holds a charged
 * cylinder, an open cylindrical surface, two draggable handles and a grid of field arrows. The
 * constructor links the view to the simulation and model, builds every element on the Swing event
 * thread and registers one listener per shared variable. Fourteen named variables carry data both
 * ways: read(String) copies a control's value into the model, and propagateValues pushes model
 * fields back to the controls. A per-variable flag, cleared by blockVariable and set again by read
 * or reset, decides whether propagateValues may overwrite a control.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticVectorField3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.VectorField;

//<-------- Class declaration
class LinearChargeGaussLawView extends EjsControl implements View{
//<-------- Variable declaration
private LinearChargeGaussLawSimulation _simulation=null;
/**
 * Model whose public fields are read and written directly by name; the constructor sets its _view
 * field back to this view, so each holds the other.
 */
private LinearChargeGaussLaw _model=null;
//<-------- Constructor
public LinearChargeGaussLawView(LinearChargeGaussLawSimulation _simulation,String _string,Frame _frame) {
// The setup order matters: the superclass is built first, then the model is linked and reset, then
// elements are created, and only after that are listeners attached and simulation updates
// re-enabled.
super(_simulation,_string,_frame);
this._simulation=_simulation;
// getModel must return a LinearChargeGaussLaw here, otherwise the cast throws ClassCastException
// and no view is built.
this._model=(LinearChargeGaussLaw)_simulation.getModel();
// The back-reference lets model code reach this view's elements.
_model._view=this;
// These target names match the prefixes used in the action strings in createControl, such as
// _model._onExit() and _model._method_for_resetButton_action().
addTarget("_simulation",this._simulation);
addTarget("_model",this._model);
// The model is reset before initialize and before any element exists, so the first update below
// shows freshly reset values.
_model._resetModel();
initialize();
// Simulation updates stay off while the interface is assembled; they are switched back on once the
// listeners are about to be added.
setUpdateSimulation(false);
//<-------- Creating a URL for the user codebase
try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
catch(Exception _exc) { } // Its not JWS. Ignore
//<-------- A first update
update();
//<-------- Define default interface
if(SwingUtilities.isEventDispatchThread()) {
// Already on the event thread, so createControl runs directly; invokeAndWait would throw an Error
// if called from this thread.
createControl();
} else {
try {
// invokeAndWait blocks until every element exists, so addElementsMenuEntries and the second update
// below can find them.
SwingUtilities.invokeAndWait(new Runnable() {
public void run() { createControl(); }
});
} catch (InvocationTargetException e) {
// A failure here is only printed and construction goes on, so the public element fields may stay
// null.
e.printStackTrace();
} catch (InterruptedException e) {
e.printStackTrace();
}
}
//<-------- Another update
addElementsMenuEntries();
// This second update runs once all elements exist, so every control now shows the current model
// values.
update();
//<-------- End of initialization routine.
setUpdateSimulation(true);
//<-------- Listeners to variables
addListener("r","apply(\"r\")");
addListener("z","apply(\"z\")");
addListener("q0","apply(\"q0\")");
addListener("area","apply(\"area\")");
addListener("rWire","apply(\"rWire\")");
addListener("height","apply(\"height\")");
addListener("xRadius","apply(\"xRadius\")");
addListener("xHeight","apply(\"xHeight\")");
addListener("yHeight","apply(\"yHeight\")");
addListener("zHeight","apply(\"zHeight\")");
addListener("boxSize","apply(\"boxSize\")");
addListener("collectData","apply(\"collectData\")");
addListener("elecRow","apply(\"elecRow\")");
addListener("showField","apply(\"showField\")");
}
//<-------- View Methods
public void read() { }
/**
 * Copies the view's current value for one named variable into the matching model field and marks
 * that variable as free to be pushed back. The names are distinct, so at most one branch runs. An
 * unknown name changes nothing.
 */
public void read(String _element) {
if("r".equals(_element)) {
_model.r=getDouble("r");
__r_canBeChanged__=true;
}
if("z".equals(_element)) {
_model.z=getDouble("z");
__z_canBeChanged__=true;
}
if("q0".equals(_element)) {
_model.q0=getDouble("q0");
__q0_canBeChanged__=true;
}
if("area".equals(_element)) {
_model.area=getDouble("area");
__area_canBeChanged__=true;
}
if("rWire".equals(_element)) {
_model.rWire=getDouble("rWire");
__rWire_canBeChanged__=true;
}
if("height".equals(_element)) {
_model.height=getDouble("height");
__height_canBeChanged__=true;
}
if("xRadius".equals(_element)) {
_model.xRadius=getDouble("xRadius");
__xRadius_canBeChanged__=true;
}
if("xHeight".equals(_element)) {
_model.xHeight=getDouble("xHeight");
__xHeight_canBeChanged__=true;
}
if("yHeight".equals(_element)) {
_model.yHeight=getDouble("yHeight");
__yHeight_canBeChanged__=true;
}
if("zHeight".equals(_element)) {
_model.zHeight=getDouble("zHeight");
__zHeight_canBeChanged__=true;
}
if("boxSize".equals(_element)) {
_model.boxSize=getDouble("boxSize");
__boxSize_canBeChanged__=true;
}
if("collectData".equals(_element)) {
_model.collectData=getBoolean("collectData");
__collectData_canBeChanged__=true;
}
if("elecRow".equals(_element)) {
// The array is not assigned by reference; its values are copied into the model's existing elecRow
// array, so the model keeps its own array.
double[] _elecRow=(double[]) getValue("elecRow").getObject();
int _length=_elecRow.length;
// Only the overlap is copied. With a 5-value input and a 3-value model array, 3 values are copied.
// With a 2-value input, only model slots 0 and 1 change and slot 2 keeps its old value.
if(_length>_model.elecRow.length) _length=_model.elecRow.length;
for(int _index=0;_index<_length;_index++) {
_model.elecRow[_index]=_elecRow[_index];
}
__elecRow_canBeChanged__=true;
}
if("showField".equals(_element)) {
_model.showField=getBoolean("showField");
__showField_canBeChanged__=true;
}
}
/**
 * Pushes model state into the view. The play and pause state is always sent; each model field is
 * sent only while its flag is true.
 */
public void propagateValues() {
// These two values come from the simulation, not the model, and have no flag, so they are never
// held back.
setValue("_isPlaying",_simulation.isPlaying());
setValue("_isPaused",_simulation.isPaused());
// While blockVariable has cleared this flag, the model's r is not written into the view, and the
// control keeps whatever value it holds.
if(__r_canBeChanged__) {
setValue("r",_model.r);
}
if(__z_canBeChanged__) {
setValue("z",_model.z);
}
if(__q0_canBeChanged__) {
setValue("q0",_model.q0);
}
if(__area_canBeChanged__) {
setValue("area",_model.area);
}
if(__rWire_canBeChanged__) {
setValue("rWire",_model.rWire);
}
if(__height_canBeChanged__) {
setValue("height",_model.height);
}
if(__xRadius_canBeChanged__) {
setValue("xRadius",_model.xRadius);
}
if(__xHeight_canBeChanged__) {
setValue("xHeight",_model.xHeight);
}
if(__yHeight_canBeChanged__) {
setValue("yHeight",_model.yHeight);
}
if(__zHeight_canBeChanged__) {
setValue("zHeight",_model.zHeight);
}
if(__boxSize_canBeChanged__) {
setValue("boxSize",_model.boxSize);
}
if(__collectData_canBeChanged__) {
setValue("collectData",_model.collectData);
}
if(__elecRow_canBeChanged__) {
// Unlike read, this passes the model's own array object to setValue.
setValue("elecRow",_model.elecRow);
}
if(__showField_canBeChanged__) {
setValue("showField",_model.showField);
}
}
/**
 * Clears one variable's flag so propagateValues stops sending that model field to the view. The
 * flag stays cleared until read(String) for the same name or reset sets it again. Unknown names do
 * nothing.
 */
public void blockVariable(String _element) {
if("r".equals(_element)) {
__r_canBeChanged__=false;
}
if("z".equals(_element)) {
__z_canBeChanged__=false;
}
if("q0".equals(_element)) {
__q0_canBeChanged__=false;
}
if("area".equals(_element)) {
__area_canBeChanged__=false;
}
if("rWire".equals(_element)) {
__rWire_canBeChanged__=false;
}
if("height".equals(_element)) {
__height_canBeChanged__=false;
}
if("xRadius".equals(_element)) {
__xRadius_canBeChanged__=false;
}
if("xHeight".equals(_element)) {
__xHeight_canBeChanged__=false;
}
if("yHeight".equals(_element)) {
__yHeight_canBeChanged__=false;
}
if("zHeight".equals(_element)) {
__zHeight_canBeChanged__=false;
}
if("boxSize".equals(_element)) {
__boxSize_canBeChanged__=false;
}
if("collectData".equals(_element)) {
__collectData_canBeChanged__=false;
}
if("elecRow".equals(_element)) {
__elecRow_canBeChanged__=false;
}
if("showField".equals(_element)) {
__showField_canBeChanged__=false;
}
}
//<-------- Variables for visualization
public Component mainFrame;
/**
 * Each element field below is assigned only in createControl and is null before it runs.
 */
public DrawingPanel3D drawingPanel3D;
public ElementText areaText;
public ElementText chargeEnclosedText;
public ElementCylinder linearChargeCylinder;
public ElementCylinder gaussianSurfaceCylinder;
public Group handleGroup;
public ElementCylinder handleCylinder;
public ElementCylinder supportCylinder;
public ElementText dragMeText;
public VectorField analyticVectorField3D;
public Group downHandleGroup;
public ElementCylinder handleCylinder2;
public ElementCylinder supportCylinder2;
public ElementText dragMeText2;
public JPanel controlPanel;
public JButton resetButton;
public JPanel panel;
public JCheckBox showFieldCheckBox;
public JPanel sliderPanel;
public JLabel wireRadiusLabel;
public JSliderDouble wireRadiusSlider;
public JTextField wireRadiusField;
public Component recordDataFrame;
public DataPanel dataTable;
public JPanel buttonPanel;
public JButton recordDataButton;
public JButton dataToolButton;
public JButton clearButton;
public Component hiddenFrame;
public PlottingPanel2D plottingPanel;
public ElementTrail rtrail;
public ElementTrail Qtrail;
public ElementTrail Etrail;
/**
 * One flag per shared variable, all starting true, so the first update pushes every model value
 * into the view.
 */
private boolean __r_canBeChanged__ = true;
private boolean __z_canBeChanged__ = true;
private boolean __q0_canBeChanged__ = true;
private boolean __area_canBeChanged__ = true;
private boolean __rWire_canBeChanged__ = true;
private boolean __height_canBeChanged__ = true;
private boolean __xRadius_canBeChanged__ = true;
private boolean __xHeight_canBeChanged__ = true;
private boolean __yHeight_canBeChanged__ = true;
private boolean __zHeight_canBeChanged__ = true;
private boolean __boxSize_canBeChanged__ = true;
private boolean __collectData_canBeChanged__ = true;
private boolean __elecRow_canBeChanged__ = true;
private boolean __showField_canBeChanged__ = true;
//<-------- Method for the creation of the control (Java)
private void createControl() {
// An invisible 100 by 100 frame with a green background, created before the main frame under the
// name _TOP_SECRET_; no field keeps it.
addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
// Main window, a border layout that holds the 3D panel in the centre and the control strip in the
// south. exit is true and onExit runs the model's _onExit() when the window closes.
mainFrame = (Component) addElement(new ControlFrame(),"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Gaussian Surface").setProperty("layout","border").setProperty("visible","true").setProperty("size","388,406").getObject();
// The 3D view box spans -1 to 1 on every axis, with the camera aimed at the origin and no
// decoration drawn.
drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","-0.1400000000000042").setProperty("cameraAltitude","0.3800000000000001").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","4.220000000000004").setProperty("decorationType","NONE").getObject();
// The text x stays at a fixed 0.2, while its y, z and displayed text come from model methods, so
// the label moves and updates with the model.
areaText = (ElementText) addElement(new ControlText3D(),"areaText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x",".2").setProperty("y","%_model._method_for_areaText_y()%").setProperty("z","%_model._method_for_areaText_z()%").setProperty("text","%_model._method_for_areaText_text()%").getObject();
chargeEnclosedText = (ElementText) addElement(new ControlText3D(),"chargeEnclosedText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x",".2").setProperty("y","%_model._method_for_chargeEnclosedText_y()%").setProperty("z","%_model._method_for_chargeEnclosedText_z()%").setProperty("text","%_model._method_for_chargeEnclosedText_text()%").getObject();
// The charged cylinder sits at the origin and is 5 units long in z, far longer than the 2-unit
// view box, so it crosses the whole scene. Its cross-section comes from model methods.
linearChargeCylinder = (ElementCylinder) addElement(new ControlCylinder3D(),"linearChargeCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_linearChargeCylinder_sizeX()%").setProperty("sizeY","%_model._method_for_linearChargeCylinder_sizeY()%").setProperty("sizeZ","5").setProperty("lineColor","0,0,128").getObject();
// The surface is centred on the axis at height z and is height units tall. Top and bottom are left
// open and only lines are drawn, so the charged cylinder stays visible inside it.
gaussianSurfaceCylinder = (ElementCylinder) addElement(new ControlCylinder3D(),"gaussianSurfaceCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","z").setProperty("sizeX","%_model._method_for_gaussianSurfaceCylinder_sizeX()%").setProperty("sizeY","%_model._method_for_gaussianSurfaceCylinder_sizeY()%").setProperty("sizeZ","height").setProperty("closedTop","false").setProperty("closedBottom","false").setProperty("lineWidth","2").setProperty("drawingLines","true").setProperty("drawingFill","false").getObject();
// Group for the radius handle, lifted 0.4 in y. Its children are placed relative to this offset.
handleGroup = (Group) addElement(new ControlGroup3D(),"handleGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("y",".4").getObject();
// Draggable handle at x = xRadius, y = r, z = z. Because movesGroup is false, a drag moves only
// this cylinder, and the model's drag method handles the new position.
handleCylinder = (ElementCylinder) addElement(new ControlCylinder3D(),"handleCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","handleGroup").setProperty("x","xRadius").setProperty("y","r").setProperty("z","z").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".45").setProperty("enabledPosition","true").setProperty("movesGroup","false").setProperty("dragAction","_model._method_for_handleCylinder_dragAction()").setProperty("fillColor","128,64,0").setProperty("drawingLines","false").getObject();
// Support post for the radius handle, turned 90 degrees about x and not draggable. Its y comes
// from a model method.
supportCylinder = (ElementCylinder) addElement(new ControlCylinder3D(),"supportCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","handleGroup").setProperty("x","0.0").setProperty("y","%_model._method_for_supportCylinder_y()%").setProperty("z","z").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".4").setProperty("transformation","x:90d").setProperty("enabledPosition","false").setProperty("lineColor","GRAY").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","true").getObject();
// Label rotated by -90 with the handle's brown colour; its y and z come from model methods, so it
// can follow the handle.
dragMeText = (ElementText) addElement(new ControlText3D(),"dragMeText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","handleGroup").setProperty("x","0").setProperty("y","%_model._method_for_dragMeText_y()%").setProperty("z","%_model._method_for_dragMeText_z()%").setProperty("text","Drag Me").setProperty("font","Monospaced,PLAIN,14").setProperty("rotationAngle","-90").setProperty("lineColor","128,64,0").setProperty("fillColor","128,64,0").setProperty("lineWidth","1").getObject();
// A 5 by 5 by 5 grid, 125 arrows, of a field that points away from the z axis and falls as one
// over the squared distance times the distance, with no z part. At i = 0.5, j = 0 the x part is
// 0.5 / 0.25 = 2, the top of the fixed 0 to 2 colour range. The x and y ranges end at boxSize, the
// z range comes from model methods, and the arrows show only while showField is true.
analyticVectorField3D = (VectorField) addElement(new ControlAnalyticVectorField3D(),"analyticVectorField3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("variable1","i").setProperty("points1","5").setProperty("minimumX","%_model._method_for_analyticVectorField3D_minimumX()%").setProperty("maximumX","boxSize").setProperty("variable2","j").setProperty("points2","5").setProperty("minimumY","%_model._method_for_analyticVectorField3D_minimumY()%").setProperty("maximumY","boxSize").setProperty("variable3","k").setProperty("points3","5").setProperty("minimumZ","%_model._method_for_analyticVectorField3D_minimumZ()%").setProperty("maximumZ","%_model._method_for_analyticVectorField3D_maximumZ()%").setProperty("xcomponent","i/(i*i+j*j)").setProperty("ycomponent","j/(i*i+j*j)").setProperty("zcomponent","0").setProperty("length",".2").setProperty("javaSyntax","true").setProperty("visible","showField").setProperty("mincolor","GREEN").setProperty("maxcolor","64,64,0").setProperty("autoscale","false").setProperty("minimum","0").setProperty("maximum","2").getObject();
// Group for the height handle, placed at height z on the axis.
downHandleGroup = (Group) addElement(new ControlGroup3D(),"downHandleGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","z").getObject();
// Red height handle, turned 90 degrees about x and placed at xHeight, yHeight, zHeight inside its
// group. A drag moves only this cylinder and calls the model's second drag method.
handleCylinder2 = (ElementCylinder) addElement(new ControlCylinder3D(),"handleCylinder2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","downHandleGroup").setProperty("x","xHeight").setProperty("y","yHeight").setProperty("z","zHeight").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".45").setProperty("transformation","x:90d").setProperty("enabledPosition","true").setProperty("movesGroup","false").setProperty("dragAction","_model._method_for_handleCylinder2_dragAction()").setProperty("fillColor","RED").setProperty("drawingLines","false").getObject();
// Fixed grey support post for the height handle. Its x follows xHeight and its z comes from a
// model method.
supportCylinder2 = (ElementCylinder) addElement(new ControlCylinder3D(),"supportCylinder2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","downHandleGroup").setProperty("x","xHeight").setProperty("y","0").setProperty("z","%_model._method_for_supportCylinder2_z()%").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".4").setProperty("enabledPosition","false").setProperty("lineColor","GRAY").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","true").getObject();
// Label for the height handle. Its x comes from a model method and its z follows zHeight.
dragMeText2 = (ElementText) addElement(new ControlText3D(),"dragMeText2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","downHandleGroup").setProperty("x","%_model._method_for_dragMeText2_x()%").setProperty("y","0").setProperty("z","zHeight").setProperty("text","Drag Me").setProperty("font","Monospaced,PLAIN,14").setProperty("lineWidth","1").getObject();
// Strip under the 3D view: reset on the west, the field checkbox on the east and the radius
// controls in the centre.
controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","mainFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
// Runs the model's reset action; every element also runs updateAfterModelAction() as its second
// action.
resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Reset simulation.").getObject();
panel = (JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
// Bound to showField, the same variable that sets the field arrows' visibility, so ticking it
// shows or hides them.
showFieldCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showFieldCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("variable","showField").setProperty("text","Show Field").getObject();
sliderPanel = (JPanel) addElement(new ControlPanel(),"sliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","border").getObject();
wireRadiusLabel = (JLabel) addElement(new ControlLabel(),"wireRadiusLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","sliderPanel").setProperty("text"," R = ").getObject();
// The slider and the number field beside it are both bound to rWire, so moving one updates the
// other. The slider keeps rWire between 0.1 and 0.7.
wireRadiusSlider = (JSliderDouble) addElement(new ControlSlider(),"wireRadiusSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliderPanel").setProperty("variable","rWire").setProperty("minimum","0.1").setProperty("maximum","0.7").setProperty("action","_model._method_for_wireRadiusSlider_action()").setProperty("tooltip","Wire radius").getObject();
// The field shows rWire with one decimal place, for example 0.35 shows as 0.4, in three columns.
// It runs its own model action when a value is entered.
wireRadiusField = (JTextField) addElement(new ControlParsedNumberField(),"wireRadiusField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","sliderPanel").setProperty("variable","rWire").setProperty("format","0.0").setProperty("action","_model._method_for_wireRadiusField_action()").setProperty("columns","3").setProperty("tooltip","Wire radius").getObject();
// Separate window placed at screen position 482,1 that holds the data table and its buttons.
recordDataFrame = (Component) addElement(new ControlFrame(),"recordDataFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Data Table").setProperty("layout","border").setProperty("visible","true").setProperty("location","482,1").setProperty("size","344,280").getObject();
// Table fed from elecRow with collectData as its active flag. norepeat is false here, unlike the
// plot trails, and the column names come from a model method.
dataTable = (DataPanel) addElement(new ControlDataTable(),"dataTable").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","recordDataFrame").setProperty("input","elecRow").setProperty("active","collectData").setProperty("norepeat","false").setProperty("showRowNumber","false").setProperty("columnNames","%_model._method_for_dataTable_columnNames()%").getObject();
buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","recordDataFrame").setProperty("layout","FLOW:center,0,0").getObject();
// Two-state button bound to collectData. The actionOff call goes to the model's method for this
// button.
recordDataButton = (JButton) addElement(new ControlTwoStateButton(),"recordDataButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","buttonPanel").setProperty("variable","collectData").setProperty("tooltip","Record Data").setProperty("textOff","Record Data").setProperty("actionOff","_model._method_for_recordDataButton_actionOff()").getObject();
// Opens the data analysis tool through the model's action method.
dataToolButton = (JButton) addElement(new ControlButton(),"dataToolButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("action","_model._method_for_dataToolButton_action()").setProperty("tooltip","Data analysis tool.").getObject();
clearButton = (JButton) addElement(new ControlButton(),"clearButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_clearButton_action()").setProperty("tooltip","Clear data").getObject();
// This frame starts hidden, so its plot panel is built and filled but not shown.
hiddenFrame = (Component) addElement(new ControlFrame(),"hiddenFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","hiddenFrame").setProperty("layout","border").setProperty("visible","false").setProperty("size","300,300").getObject();
// Both axes autoscale, so the trails below need no fixed ranges.
plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","hiddenFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","plottingPanel").getObject();
// Each trail plots against r and has norepeat true, unlike the data table. This one is labelled
// area, the next q_enclosed, and the last the enclosed charge over area.
rtrail = (ElementTrail) addElement(new ControlTrail2D(),"rtrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("norepeat","true").setProperty("xLabel","r").setProperty("yLabel","area").getObject();
Qtrail = (ElementTrail) addElement(new ControlTrail2D(),"Qtrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("norepeat","true").setProperty("xLabel","r").setProperty("yLabel","q_enclosed").getObject();
Etrail = (ElementTrail) addElement(new ControlTrail2D(),"Etrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("norepeat","true").setProperty("xLabel","r").setProperty("yLabel","q_{enc}:area").getObject();
} //end of create control
/**
 * Restores the fixed properties set in createControl, sets every flag back to true and then calls
 * the superclass reset.
 */
public void reset() {
getElement("mainFrame").setProperty("title","Gaussian Surface").setProperty("visible","true");
// Only constant settings are reapplied. Properties bound to variables or to model methods, such as
// the text positions and the surface cylinder's z and size, are not reset here.
getElement("drawingPanel3D").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","-0.1400000000000042").setProperty("cameraAltitude","0.3800000000000001").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","4.220000000000004").setProperty("decorationType","NONE");
getElement("areaText").setProperty("x",".2");
getElement("chargeEnclosedText").setProperty("x",".2");
getElement("linearChargeCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","5").setProperty("lineColor","0,0,128");
// The surface cylinder's x, y and drawing style are reset; its z, sizeZ and cross-section stay
// bound to the model.
getElement("gaussianSurfaceCylinder").setProperty("x","0").setProperty("y","0").setProperty("closedTop","false").setProperty("closedBottom","false").setProperty("lineWidth","2").setProperty("drawingLines","true").setProperty("drawingFill","false");
getElement("handleGroup").setProperty("y",".4");
getElement("handleCylinder").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".45").setProperty("enabledPosition","true").setProperty("movesGroup","false").setProperty("fillColor","128,64,0").setProperty("drawingLines","false");
getElement("supportCylinder").setProperty("x","0.0").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".4").setProperty("transformation","x:90d").setProperty("enabledPosition","false").setProperty("lineColor","GRAY").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","true");
getElement("dragMeText").setProperty("x","0").setProperty("text","Drag Me").setProperty("font","Monospaced,PLAIN,14").setProperty("rotationAngle","-90").setProperty("lineColor","128,64,0").setProperty("fillColor","128,64,0").setProperty("lineWidth","1");
getElement("analyticVectorField3D").setProperty("variable1","i").setProperty("points1","5").setProperty("variable2","j").setProperty("points2","5").setProperty("variable3","k").setProperty("points3","5").setProperty("xcomponent","i/(i*i+j*j)").setProperty("ycomponent","j/(i*i+j*j)").setProperty("zcomponent","0").setProperty("length",".2").setProperty("javaSyntax","true").setProperty("mincolor","GREEN").setProperty("maxcolor","64,64,0").setProperty("autoscale","false").setProperty("minimum","0").setProperty("maximum","2");
getElement("downHandleGroup").setProperty("x","0").setProperty("y","0");
getElement("handleCylinder2").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".45").setProperty("transformation","x:90d").setProperty("enabledPosition","true").setProperty("movesGroup","false").setProperty("fillColor","RED").setProperty("drawingLines","false");
getElement("supportCylinder2").setProperty("y","0").setProperty("sizeX",".1").setProperty("sizeY",".1").setProperty("sizeZ",".4").setProperty("enabledPosition","false").setProperty("lineColor","GRAY").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","true");
getElement("dragMeText2").setProperty("y","0").setProperty("text","Drag Me").setProperty("font","Monospaced,PLAIN,14").setProperty("lineWidth","1");
getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simulation.");
// panel, sliderPanel and buttonPanel have no constant properties beyond layout and placement, so
// these lookups set nothing.
getElement("panel");
getElement("showFieldCheckBox").setProperty("text","Show Field");
getElement("sliderPanel");
getElement("wireRadiusLabel").setProperty("text"," R = ");
getElement("wireRadiusSlider").setProperty("minimum","0.1").setProperty("maximum","0.7").setProperty("tooltip","Wire radius");
getElement("wireRadiusField").setProperty("format","0.0").setProperty("columns","3").setProperty("tooltip","Wire radius");
getElement("recordDataFrame").setProperty("title","Data Table").setProperty("visible","true");
getElement("dataTable").setProperty("norepeat","false").setProperty("showRowNumber","false");
getElement("buttonPanel");
getElement("recordDataButton").setProperty("tooltip","Record Data").setProperty("textOff","Record Data");
getElement("dataToolButton").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("tooltip","Data analysis tool.");
getElement("clearButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear data");
getElement("hiddenFrame").setProperty("title","hiddenFrame").setProperty("visible","false");
getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","plottingPanel");
getElement("rtrail").setProperty("norepeat","true").setProperty("xLabel","r").setProperty("yLabel","area");
getElement("Qtrail").setProperty("norepeat","true").setProperty("xLabel","r").setProperty("yLabel","q_enclosed");
getElement("Etrail").setProperty("norepeat","true").setProperty("xLabel","r").setProperty("yLabel","q_{enc}:area");
// All fourteen flags are set to true, so after a reset propagateValues again sends every model
// field to the view.
__r_canBeChanged__ = true;
__z_canBeChanged__ = true;
__q0_canBeChanged__ = true;
__area_canBeChanged__ = true;
__rWire_canBeChanged__ = true;
__height_canBeChanged__ = true;
__xRadius_canBeChanged__ = true;
__xHeight_canBeChanged__ = true;
__yHeight_canBeChanged__ = true;
__zHeight_canBeChanged__ = true;
__boxSize_canBeChanged__ = true;
__collectData_canBeChanged__ = true;
__elecRow_canBeChanged__ = true;
__showField_canBeChanged__ = true;
// The superclass reset runs last, after the properties and flags above are restored.
super.reset();
} // End of reset method
}
