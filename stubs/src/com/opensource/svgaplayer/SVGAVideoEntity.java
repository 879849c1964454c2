// Stand-in for the library SVGAPlayer (com.opensource.svgaplayer), a renderer: plain, holds no
// animation.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
