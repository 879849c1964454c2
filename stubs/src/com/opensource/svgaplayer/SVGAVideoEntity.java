// Stand-in for the library SVGAPlayer (com.opensource.svgaplayer), a renderer: plain, holds no
// animation. Own code, written from this project's callers.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
