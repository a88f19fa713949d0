/*
 * Tests that LabelHighlighter switches a Vaadin Label to HTML and attaches itself as an extension,
 * and that setValue stores the text and queues an update call for the client.
 */
package de.peltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Label;

import org.junit.Test;

public class LabelHighlighterTest {

	@Test
	public void extendSwitchesLabelToHtml() {
		Label label = new Label("<pre><code>int a;</code></pre>");
		LabelHighlighter highlighter = LabelHighlighter.extend(label);
		assertEquals(ContentMode.HTML, label.getContentMode());
		assertTrue(label.getExtensions().contains(highlighter));
	}

	@Test
	public void setValueSetsTextAndAsksClientToUpdate() {
		Label label = new Label();
		LabelHighlighter highlighter = new LabelHighlighter(label);
		highlighter.setValue("<pre><code>x = 1</code></pre>");
		assertEquals("<pre><code>x = 1</code></pre>", label.getValue());
		// The first pending client RPC call must carry "update" as its first parameter.
		assertEquals("update", highlighter.retrievePendingRpcCalls().get(0).getParameters()[0]);
	}
}
