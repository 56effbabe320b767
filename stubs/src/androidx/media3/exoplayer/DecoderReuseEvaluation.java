// Stand-in for androidx.media3 DecoderReuseEvaluation: a type only.
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {
}
