package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import javax.swing.JFrame;

/**
 * Example: a program of its own that shows the model's pane in its own frame.
 **/

public class EmbeddedPane {
	public static void main(String[] args) {
		JFrame frame = new JFrame("LinearChargeGaussLaw embedded");
		// The pane is added before pack, so the frame takes the pane's preferred size.
		frame.add(LinearChargeGaussLaw.getModelPane(args, frame));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
