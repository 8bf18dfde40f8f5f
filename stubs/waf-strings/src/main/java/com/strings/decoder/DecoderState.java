// Stand-in for the string-hiding helpers used by the bundled WAF SDK (com.cipher.*, com.strings.decoder,
// com.shared.state): only the state holder its callers fill and read, with the fields they use. It
// decodes nothing; there is no decoder here.
package com.strings.decoder;

public class DecoderState {
    public int index;
    public int position;
    public char current;
    public char previous;
}
