// Stand-in for the string-hiding helpers used by the bundled WAF SDK (com.cipher.*, com.strings.decoder,
// com.shared.state): only the state holder its callers fill and read, with the fields they use. It
// decodes nothing; there is no decoder here.
package com.cipher.grid;

public class CipherState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
