/*
 * Drags the Gaussian surface's two handles in the 3D panel with synthetic mouse events and checks
 * the model's radius, height, area and enclosed charge, then toggles the field arrows. Each
 * handle's pixel place is projected afresh from the model's current handle coordinates before
 * every drag, and drag keeps moving until a condition on the model holds.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/**
 * Dragging the two handles with the mouse, and the field switch. A drag moves a
 * handle by whole pixels, so values are checked to within about one pixel.
 **/

public class SceneTest extends ProgramCase {
	private final LinearChargeGaussLaw model = start("-_noDescription");
	private final LinearChargeGaussLawView view = model._view;
	private final DrawingPanel3D panel = view.drawingPanel3D;

	@Test
	public void radiusHandleSetsTheRadius() throws Exception {
		// One pixel left per step until r is 0.3 or less; the surface still encloses the whole 0.2
		// wire, so Q stays 6.00, and the area 2.26 matches 2π·0.3·1.2.
		drag(radiusHandle(), -1, 0, () -> model.r <= 0.3);
		assertEquals(0.3, model.r, 0.01);
		assertShows(2.26, 6.00, 0.05);
		assertEquals(0.0, model.xRadius, 0);
		assertEquals(2 * model.r, view.gaussianSurfaceCylinder.sizeX, 1e-12);
		assertEquals(model.z, view.gaussianSurfaceCylinder.z, 1e-12);
		assertEquals(model.z, view.handleCylinder.z, 1e-12);
		// Inside the wire only part of its charge is enclosed: r 0.1 matches 6·0.1²/0.2² = 1.50,
		// and the area 2π·0.1·1.2 ≈ 0.75.
		drag(radiusHandle(), -1, 0, () -> model.r <= 0.1);
		assertEquals(0.1, model.r, 0.01);
		assertShows(0.75, 1.50, 0.15);
	}

	@Test
	public void heightHandleSetsTheHeight() throws Exception {
		// One pixel up per step until zHeight is -0.8 or more; a height of 0.8 matches area
		// 2π·0.6·0.8 ≈ 3.02 and charge 4.00, two thirds of the 6.00 at height 1.2.
		drag(heightHandle(), 0, -1, () -> model.zHeight >= -0.8);
		assertEquals(0.8, model.height, 0.02);
		assertShows(3.02, 4.00, 0.1);
		drag(heightHandle(), 0, -1, () -> model.zHeight >= -0.2);
		assertEquals(0.4, model.height, 0.02);
		assertShows(1.51, 2.00, 0.1);
		assertEquals(model.r, model.xHeight, 0);
	}

	@Test
	public void showFieldBoxHidesAndShowsTheArrows() throws Exception {
		edt(view.showFieldCheckBox::doClick);
		assertFalse(model.showField);
		assertFalse(view.analyticVectorField3D.visible);
		edt(view.showFieldCheckBox::doClick);
		assertTrue(view.analyticVectorField3D.visible);
	}

	private Point2D radiusHandle() {
		// The radius handle sits at y = 0.4 + r, so its pixel place moves with r.
		return panel.project(new double[] {model.xRadius, 0.4 + model.r, model.z});
	}

	private Point2D heightHandle() {
		return panel.project(new double[] {model.xHeight, model.yHeight, model.z + model.zHeight});
	}

	/**
	 * Presses on the handle and drags it a pixel at a time until the model says done
	 */
	private void drag(Point2D handle, int stepX, int stepY, BooleanSupplier done) throws Exception {
		int x = (int) Math.round(handle.getX()), y = (int) Math.round(handle.getY());
		mouse(MouseEvent.MOUSE_PRESSED, x, y);
		// At most 399 drag steps are sent, and done is checked before each one.
		for (int step = 1; step < 400 && !done.getAsBoolean(); step++) mouse(MouseEvent.MOUSE_DRAGGED, x + step * stepX, y + step * stepY);
		// The release goes to the press point and done is checked again after it, so a release
		// that moved the handle back would fail the test.
		mouse(MouseEvent.MOUSE_RELEASED, x, y);
		assertTrue(done.getAsBoolean());
	}

	private void mouse(int id, int x, int y) throws Exception {
		edt(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	private void assertShows(double area, double charge, double tolerance) {
		assertEquals(area, model.area, tolerance);
		assertEquals(charge, model.q0, tolerance);
		// The model's _format in the Model stub uses US symbols, so the expected texts always have
		// a point as decimal mark.
		assertEquals("Area=" + model._format(model.area, "0.00"), view.areaText.text);
		assertEquals("Q_enclosed=" + model._format(model.q0, "0.00"), view.chargeEnclosedText.text);
	}
}
