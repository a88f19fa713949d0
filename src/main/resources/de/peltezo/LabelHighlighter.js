window.de_peltezo_LabelHighlighter = function() {
	var element = this.getElement(this.getParentId());

	this.update = function() {
		var blocks = element.querySelectorAll("pre code");
		for (var i = 0; i < blocks.length; i++) {
			hljs.highlightBlock(blocks[i]);
		}
	};

	this.update();
};
