// Stand-in for ExoPlayer r1's Cue: a caption cue (only its type is used).
package com.google.android.exoplayer.text;

public class Cue {
}
