package crypto;

/** One step of the cipher over the shared CipherState. */
interface Transform {
  void apply(byte[] in, byte[] out);
}
