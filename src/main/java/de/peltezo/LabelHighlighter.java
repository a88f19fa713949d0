/*
 * Vaadin server-side extension that attaches to a Label, loads highlight.js and its own connector
 * script in the browser, and asks the client to run its update function. The constructor forces
 * HTML content mode, and setValue changes the label text before requesting that update.
 */
package de.peltezo;

import com.vaadin.annotations.JavaScript;
import com.vaadin.annotations.StyleSheet;
import com.vaadin.server.AbstractClientConnector;
import com.vaadin.server.AbstractJavaScriptExtension;
import com.vaadin.server.ClientConnector;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Label;

import java.util.logging.Logger;

@StyleSheet("//cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css")
@JavaScript({ "//cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js", "LabelHighlighter.js" })
public class LabelHighlighter extends AbstractJavaScriptExtension {
	private static final long serialVersionUID = 1L;

	// we only like a label
	private Label label;

	private LabelHighlighter() {
		// not allowed
	}

	private LabelHighlighter(AbstractClientConnector target) {
	}

	// super(label) attaches the extension, and non-HTML labels are switched to HTML, with a
	// warning logged.
	public LabelHighlighter(Label label) {
		super(label);
		this.label = label;
		if (label.getContentMode() != ContentMode.HTML) {
			label.setContentMode(ContentMode.HTML);
			Logger.getLogger(LabelHighlighter.class.getName())
					.warning("Label needs to be HTML-capable, setting ContentMode.HTML.");
		}
	}

	public static LabelHighlighter extend(Label label) {
		return new LabelHighlighter(label);
	}

	@Override
	protected Class<? extends ClientConnector> getSupportedParentType() {
		// Vaadin refuses to attach this extension to any parent that is not a Label.
		return Label.class;
	}

	public void setValue(String value) {
		label.setValue(value);
		// The update runs after the new text is set, so the client re-highlights the current
		// content.
		update();
	}

	public void update() {
		// The client runs the function named update on this extension's connector.
		callFunction("update");
	}

}
