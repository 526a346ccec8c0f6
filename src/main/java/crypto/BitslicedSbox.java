/*
 * Runs one fixed, branch-free boolean circuit over wires stored as fields of a shared CipherState,
 * overwriting many of them in place. The constructor only stores the state reference, and each
 * apply call reads and rewrites that same object, so anything else holding it sees the results.
 * Every step is a bitwise AND, OR, XOR or AND-NOT of whole fields, so each bit position of the
 * wires goes through the same circuit independently of the others. The statements depend on their
 * order: wires are reused as temporaries, and later lines read values that earlier lines have just
 * written.
 */
package crypto;

/**
 * Bitsliced boolean circuit step that updates the wires held in the shared state.
 * The byte array arguments are not read here.
 */
final class BitslicedSbox implements Transform {

	/**
	 * Holds the very object passed to the constructor, not a copy, so every write in apply lands
	 * in that shared state; being final, it cannot later point at another state.
	 */
	final CipherState state;

	/**
	 * Nothing is checked here: a null state is accepted and only fails, with a
	 * NullPointerException, at the first field access inside apply.
	 */
	BitslicedSbox(CipherState state) {
		this.state = state;
	}

	/**
	 * Neither array takes part, so null arrays behave like any others and the only effect is on
	 * state. Lines read wires that this method also writes, w67 in its very first step, so the
	 * outcome of a call depends on what earlier calls left in the state.
	 */
	@Override
	public void apply(byte[] in, byte[] out) {
		// Per bit, w67 becomes (((w67 AND NOT w34) XOR w139) OR w105) XOR w69; with w67=1, w34=0,
		// w139=1, w105=0, w69=1 it goes 1, 0, 0 and ends at 1. w34, w139 and w69 are read with
		// their entry values, since all three are overwritten further down.
		state.w67 &= ~state.w34;
		state.w67 ^= state.w139;
		state.w67 |= state.w105;
		state.w67 ^= state.w69;

		// w64 has to take the new w67 before w45 folds in w64, so the result of the step above
		// reaches w45 through this chain.
		state.w64 ^= state.w67;
		state.w45 ^= state.w64;

		// w114 becomes ((w114 OR w2) XOR w94) OR w34, then XOR w152, and is carried into w43
		// through w96, which is masked by w10 and mixed with w141; w94, w152 and w141 still hold
		// their entry values here.
		state.w114 |= state.w2;
		state.w114 ^= state.w94;
		state.w114 |= state.w34;

		state.w114 ^= state.w152;
		state.w96 ^= state.w114;
		state.w96 &= state.w10;
		state.w96 ^= state.w141;
		state.w43 ^= state.w96;

		// The updated w78 survives only inside w30, because w78 is overwritten just below with w30
		// AND w0.
		state.w78 ^= state.w116;
		state.w30 ^= state.w78;

		state.w78 = state.w30 & state.w0;

		// From here on, many wires are rebuilt from w30, w0, w62, w54 and w38 and their old
		// contents are dropped; with w78 = w30 AND w0, w141 ends as w54 AND NOT (w62 AND w78), the
		// same product that w96 gets.
		state.w116 = state.w62 & ~state.w78;
		state.w96 = state.w62 & state.w78;
		state.w141 = state.w62 & state.w78;
		state.w141 = state.w54 & ~state.w141;
		state.w114 = state.w54 & state.w78;
		state.w152 = state.w0 & ~state.w78;
		// w94, w64 and w67 each start from w62 AND NOT w152 while w152 still holds w0 AND NOT w78;
		// w152 takes that same value itself only afterwards, so moving its reassignment up would
		// change all three.
		state.w94 = state.w62 & ~state.w152;
		state.w64 = state.w62 & ~state.w152;
		state.w64 = state.w30 ^ state.w64;
		state.w67 = state.w62 & ~state.w152;
		state.w67 = state.w78 ^ state.w67;
		state.w67 |= state.w54;
		state.w152 = state.w62 & ~state.w152;
		// w139 ends as (w30 OR w160) XOR w163 XOR w38, XORed with ((w108 AND NOT w30 AND w38) XOR
		// w163) cleared wherever w6 is set; w69 serves only as a temporary for the first part.
		state.w69 = state.w30 | state.w160;
		state.w69 ^= state.w163;
		state.w69 ^= state.w38;
		state.w139 = state.w108 & ~state.w30;
		state.w139 &= state.w38;
		state.w139 ^= state.w163;
		state.w139 &= ~state.w6;
		state.w139 = state.w69 ^ state.w139;
		// w69 can be reused because its previous value was consumed by w139 just above.
		state.w69 = state.w160 & ~state.w30;
		state.w69 ^= state.w59;
		state.w69 &= state.w38;
		// XOR-ing w97 back onto w62 AND NOT w97 gives w62 OR w97 (w62=1, w97=0: 1 XOR 0 = 1), so
		// w87 is w54 AND NOT (w62 OR w97), where w97 = w30 OR w0.
		state.w97 = state.w30 | state.w0;
		state.w87 = state.w62 & ~state.w97;
		state.w87 = state.w97 ^ state.w87;
		state.w87 = state.w54 & ~state.w87;
		// w114 must read w111 before w111 is masked by w54 two lines down.
		state.w111 = state.w62 & state.w97;
		state.w111 = state.w30 ^ state.w111;
		state.w114 = state.w111 ^ state.w114;
		state.w114 |= state.w38;
		state.w111 = state.w54 & state.w111;
		state.w162 = state.w97 | state.w54;
		// w116 held w62 AND NOT w78; after the XOR with w97, w97 itself is replaced by that value
		// XOR w54, so w97 no longer holds w30 OR w0 past this point.
		state.w116 = state.w97 ^ state.w116;
		state.w97 = state.w116 ^ state.w54;
		// w18 = w30 AND NOT w0 feeds w152, w130, w96 and w116 before it is narrowed by w62.
		state.w18 = state.w30 & ~state.w0;
		state.w152 = state.w18 ^ state.w152;
		state.w152 &= ~state.w54;
		state.w152 ^= state.w153;
		state.w130 = state.w18 ^ state.w62;
		state.w111 = state.w130 ^ state.w111;
		state.w130 = state.w18 & ~state.w54;
		state.w130 = state.w116 ^ state.w130;
		state.w130 |= state.w38;
		// w96 still holds w62 AND w78 from the start of this group, so this adds the w30 AND NOT
		// w0 term to it.
		state.w96 = state.w18 ^ state.w96;
		state.w116 = state.w62 & state.w18;
		state.w116 = state.w78 ^ state.w116;
		state.w116 = state.w54 & ~state.w116;
		state.w116 = state.w96 ^ state.w116;
		state.w116 &= ~state.w38;
		state.w116 = state.w97 ^ state.w116;
		// w18 becomes w62 AND w30 AND NOT w0; the next lines XOR in w30 XOR w0, which is kept in
		// w97 for the w67, w96 and w99 lines.
		state.w18 = state.w62 & state.w18;

		state.w97 = state.w30 ^ state.w0;
		state.w18 = state.w97 ^ state.w18;
		state.w67 = state.w18 ^ state.w67;
		state.w67 &= ~state.w38;
		state.w96 = state.w62 & state.w97;
		state.w96 = state.w78 ^ state.w96;
		state.w99 = state.w62 & ~state.w97;
		state.w99 = state.w78 ^ state.w99;
		// x AND NOT y followed by XOR x gives x AND y, so w78 is first w60 AND w30, then AND w38.
		// The steps XOR w30, clear by w6, XOR w30 act as a per-bit selector: where w6 is 1 the
		// result is w30, where w6 is 0 it is that product; for w6=0, w30=1, product 0: (1 XOR 0)
		// AND 1 = 1, XOR 1 = 0. w14 AND NOT of it ends the chain.
		state.w78 = state.w60 & ~state.w30;
		state.w78 = state.w60 ^ state.w78;
		state.w78 &= state.w38;
		state.w78 = state.w30 ^ state.w78;
		state.w78 &= ~state.w6;
		state.w78 = state.w30 ^ state.w78;
		state.w78 = state.w14 & ~state.w78;
		// w147 = w0 AND NOT w30 mirrors w18; w66 reads w144 = w62 AND w147 before w144 is narrowed
		// by w54 and mixed with w99.
		state.w147 = state.w0 & ~state.w30;
		state.w144 = state.w62 & state.w147;
		state.w66 = state.w54 & ~state.w144;
		state.w66 = state.w64 ^ state.w66;
		state.w66 |= state.w38;
		state.w66 = state.w111 ^ state.w66;
		state.w144 = state.w54 & state.w144;
		state.w144 = state.w99 ^ state.w144;
		state.w99 = state.w62 & state.w147;
		state.w99 = state.w97 ^ state.w99;
		state.w141 = state.w99 ^ state.w141;
		state.w141 |= state.w38;
		// w62 AND w147 is formed again because w99 now holds a different value; XOR with w147
		// leaves w147 AND NOT w62 (w147=1, w62=1: 1 XOR 1 = 0).
		state.w99 = state.w62 & state.w147;
		state.w99 = state.w147 ^ state.w99;
		state.w99 = state.w54 & state.w99;
		state.w99 = state.w18 ^ state.w99;
		state.w130 = state.w99 ^ state.w130;
		// w121 changes here and is at once ORed into w161, cleared out of w76 and used for w130;
		// all three are read again much later.
		state.w130 = state.w46 & state.w130;
		state.w130 = state.w66 ^ state.w130;
		state.w121 = state.w130 ^ state.w121;

		state.w161 |= state.w121;

		state.w76 &= ~state.w121;

		state.w130 = state.w121 | state.w157;
		// w66 is rebuilt from w54 AND w147 and ends in w9, which with w134, w115 and w89 drives
		// the lines that follow.
		state.w66 = state.w54 & state.w147;
		state.w66 = state.w153 ^ state.w66;
		state.w66 &= ~state.w38;
		state.w66 = state.w144 ^ state.w66;
		state.w66 = state.w46 & ~state.w66;
		state.w66 = state.w116 ^ state.w66;
		state.w9 = state.w66 ^ state.w9;

		// w116 and w144 both get w9 AND w134 AND NOT w115 and are then combined with different
		// wires.
		state.w66 = state.w9 & state.w134;
		state.w116 = state.w66 & ~state.w115;

		state.w144 = state.w66 & ~state.w115;
		state.w137 = state.w66 ^ state.w137;

		// w66 flips to w9 AND NOT w134. w66 XOR (w66 AND NOT w115) equals w66 AND w115 (w66=1,
		// w115=1: 1 XOR 0 = 1), which w153 holds until it becomes w134 XOR w9.
		state.w66 = state.w9 & ~state.w134;
		state.w153 = state.w66 & ~state.w115;
		state.w153 = state.w66 ^ state.w153;
		state.w99 = state.w66 ^ state.w115;

		state.w18 = state.w89 & ~state.w99;
		state.w97 = state.w89 & state.w99;
		state.w97 = state.w137 ^ state.w97;
		// w66 becomes w153 XOR (w9 AND NOT w134 AND w89), with w153 still w9 AND NOT w134 AND
		// w115.
		state.w66 = state.w66 & state.w89;
		state.w66 = state.w153 ^ state.w66;

		state.w153 = state.w134 ^ state.w9;
		state.w137 = state.w153 & ~state.w89;
		// w151 takes w134 XOR w9 on top of its entry value, and w111 and w64 split it by w89.
		state.w151 = state.w153 ^ state.w151;

		state.w111 = state.w89 & state.w151;

		state.w64 = state.w89 & ~state.w151;
		state.w64 = state.w9 ^ state.w64;

		// (w134 OR w9) AND NOT w9 reduces to w134 AND NOT w9: w134=1, w9=0 gives 1, and a set w9
		// bit always gives 0.
		state.w74 = state.w134 | state.w9;
		state.w124 = state.w74 & ~state.w9;

		state.w143 = state.w89 | state.w124;
		state.w143 = state.w99 ^ state.w143;
		// w164 is updated before w124 reads it, and w124 is replaced by w9 XOR (w164 AND w89) only
		// after w143 and w164 have used its first value.
		state.w164 = state.w124 ^ state.w164;
		state.w124 = state.w164 & state.w89;

		state.w124 = state.w9 ^ state.w124;
		state.w164 = state.w164 & state.w89;
		// w116 was w9 AND w134 AND NOT w115; adding w74 = w134 OR w9 gives the term that w164
		// takes alongside w164 AND w89.
		state.w116 = state.w74 ^ state.w116;
		state.w164 = state.w116 ^ state.w164;

		state.w86 = state.w74 ^ state.w86;
		state.w86 = state.w86 & ~state.w89;
		// w116 is rebuilt as (w134 XOR (w9 AND NOT w115)) AND NOT w89, XOR the w151 set above,
		// which is read here just before w151 is reassigned.
		state.w116 = state.w9 & ~state.w115;
		state.w116 = state.w134 ^ state.w116;
		state.w116 = state.w116 & ~state.w89;

		state.w116 = state.w151 ^ state.w116;
		// w151 now equals w134 AND NOT w9, the product w124 briefly held; it feeds w144, then is
		// narrowed by w115 and XORed with w9 for w158.
		state.w151 = state.w134 & ~state.w9;

		state.w144 = state.w151 ^ state.w144;
		state.w18 = state.w144 ^ state.w18;
		state.w144 = state.w151 & ~state.w115;
		state.w144 = state.w74 ^ state.w144;
		state.w111 = state.w144 ^ state.w111;
		state.w137 = state.w144 ^ state.w137;
		state.w151 = state.w151 & ~state.w115;
		state.w151 = state.w9 ^ state.w151;
		state.w158 = state.w151 ^ state.w158;
		// The last w151 of this group is w153 XOR (w89 OR (w9 XOR w115)), with w153 = w134 XOR w9.
		state.w151 = state.w9 ^ state.w115;
		state.w151 = state.w89 | state.w151;
		state.w151 = state.w153 ^ state.w151;
		// w94 still holds w62 AND NOT w152 from the w30 group; with w147 and w54 folded in, it
		// joins w96 and lands in w67.
		state.w94 = state.w147 ^ state.w94;
		state.w94 = state.w54 & state.w94;
		state.w94 = state.w96 ^ state.w94;
		state.w67 = state.w94 ^ state.w67;

		// x XOR ((x XOR y) AND NOT s) selects per bit: where w38 is 1 it gives w126, where it is 0
		// it gives w30. For w126=1, w30=0, w38=0: (1 XOR 0) AND 1 = 1, and 1 XOR 1 = 0, which is
		// w30. The result is then ORed with w6.
		state.w94 = state.w126 ^ state.w30;
		state.w94 &= ~state.w38;
		state.w94 = state.w126 ^ state.w94;
		state.w94 = state.w6 | state.w94;
		// w126 is free once its entry value has been used above.
		state.w126 = state.w60 & ~state.w30;
		state.w65 = state.w126 ^ state.w65;
		state.w65 = state.w6 | state.w65;
		// w96 becomes w33 XOR w139 XOR (w14 AND (w126 XOR (w6 OR (w163 XOR (w126 AND w38)))));
		// this w96 is read throughout the lines down to the w143 update.
		state.w96 = state.w126 & state.w38;
		state.w96 = state.w163 ^ state.w96;
		state.w96 = state.w6 | state.w96;
		state.w96 = state.w126 ^ state.w96;
		state.w96 = state.w14 & state.w96;
		state.w96 = state.w139 ^ state.w96;
		state.w96 = state.w96 ^ state.w33;

		state.w164 = state.w164 & ~state.w96;
		state.w164 = state.w137 ^ state.w164;

		// w139 is reused for w57 AND w96 AND NOT w41, its earlier value having been consumed by
		// w96.
		state.w137 = state.w96 & ~state.w41;
		state.w139 = state.w57 & state.w137;
		state.w137 = state.w137 ^ state.w57;
		state.w13 = state.w137 ^ state.w13;

		state.w158 = state.w158 | state.w96;

		// w137 holds w41 OR w96 for the next dozen lines.
		state.w137 = state.w41 | state.w96;
		state.w126 = state.w57 & ~state.w137;
		state.w126 = state.w96 ^ state.w126;
		state.w126 &= state.w3;
		state.w163 = state.w57 & state.w137;
		state.w147 = state.w57 & ~state.w137;

		// w153 takes the entry value of w128 before w128 is overwritten two lines below, so these
		// lines cannot swap.
		state.w153 = state.w3 & ~state.w147;
		state.w153 = state.w128 ^ state.w153;
		// (w41 OR w96) AND NOT w96 is w41 AND NOT w96 (w41=1, w96=0: 1 AND 1 = 1).
		state.w128 = state.w137 & ~state.w96;
		state.w144 = state.w137 ^ state.w57;
		state.w74 = state.w3 | state.w144;
		state.w131 = state.w137 ^ state.w131;
		state.w126 = state.w131 ^ state.w126;

		// w131 was read just above with its entry value; it now holds w96 AND w41 and feeds w99,
		// w100 and w138.
		state.w131 = state.w96 & state.w41;
		state.w99 = state.w3 | state.w131;
		state.w100 = state.w131 ^ state.w57;
		state.w100 = state.w100 ^ state.w3;
		state.w138 = state.w96 & ~state.w131;
		state.w139 = state.w138 ^ state.w139;
		state.w72 = state.w138 ^ state.w72;
		state.w72 = state.w3 | state.w72;
		state.w72 = state.w57 ^ state.w72;
		state.w150 = state.w138 ^ state.w150;
		state.w138 = state.w3 & ~state.w150;
		// w106 = w41 XOR w96 feeds w163, w155 and w150 before being replaced; w155 reads the entry
		// value of w150 just before w150 is reassigned.
		state.w106 = state.w41 ^ state.w96;
		state.w163 = state.w106 ^ state.w163;
		state.w163 = state.w3 | state.w163;
		state.w155 = state.w57 & state.w106;
		state.w155 = state.w131 ^ state.w155;
		state.w155 = state.w155 & ~state.w3;
		state.w155 = state.w150 ^ state.w155;
		state.w150 = state.w57 & state.w106;
		state.w150 = state.w128 ^ state.w150;
		state.w150 = state.w3 & ~state.w150;
		state.w106 = state.w57 & ~state.w106;
		state.w106 = state.w137 ^ state.w106;
		state.w106 = state.w3 | state.w106;
		state.w106 = state.w147 ^ state.w106;

		// w79 changes once, feeds w163 and w127, and is overwritten again in the w4 lines.
		state.w79 = state.w96 ^ state.w79;
		state.w163 = state.w79 ^ state.w163;
		state.w127 = state.w79 ^ state.w127;

		// w66 is read into w124 before it takes its new value w139 XOR (w3 AND NOT w96).
		state.w124 = state.w96 | state.w124;
		state.w124 = state.w66 ^ state.w124;
		state.w66 = state.w3 & ~state.w96;
		state.w66 = state.w139 ^ state.w66;

		state.w18 = state.w18 & ~state.w96;
		state.w18 = state.w97 ^ state.w18;

		state.w64 = state.w64 & ~state.w96;
		state.w64 = state.w151 ^ state.w64;
		// w96 XOR (w57 AND NOT w96) equals w96 OR w57 (w96=0, w57=1: 0 XOR 1 = 1); that goes into
		// w150 before w151 is widened by w3.
		state.w151 = state.w57 & ~state.w96;
		state.w151 = state.w96 ^ state.w151;
		state.w150 = state.w151 ^ state.w150;
		state.w151 = state.w3 | state.w151;
		state.w111 = state.w111 & ~state.w96;
		state.w111 = state.w116 ^ state.w111;

		state.w86 = state.w96 | state.w86;
		state.w86 = state.w143 ^ state.w86;

		// w59 is read with its entry value to form w143, then replaced by w143 AND w38; w71 keeps
		// this first w143.
		state.w143 = state.w75 & ~state.w30;
		state.w143 = state.w59 ^ state.w143;
		state.w59 = state.w143 & state.w38;
		state.w71 = state.w143 ^ state.w71;

		// The second w143 is w160 XOR (w108 AND NOT w30). w59 becomes w6 OR (w143 XOR w59) and w75
		// becomes (w108 XOR (w75 AND NOT w30)) AND w38, both reading w108 and w160 before those
		// are overwritten.
		state.w143 = state.w108 & ~state.w30;
		state.w143 = state.w160 ^ state.w143;
		state.w59 = state.w143 ^ state.w59;
		state.w59 = state.w6 | state.w59;
		state.w75 = state.w75 & ~state.w30;
		state.w75 = state.w108 ^ state.w75;
		state.w75 = state.w75 & state.w38;
		// w160 is overwritten only after its last read as an input, and becomes w30 XOR w62.
		state.w160 = state.w30 ^ state.w62;
		state.w162 = state.w160 ^ state.w162;

		state.w141 = state.w162 ^ state.w141;

		// w114 ends as w67 XOR (w46 AND NOT (w87 XOR w114)), with w87 already holding w160, and
		// goes into w11.
		state.w87 = state.w160 ^ state.w87;
		state.w114 = state.w87 ^ state.w114;

		state.w114 = state.w46 & ~state.w114;
		state.w114 = state.w67 ^ state.w114;
		state.w11 = state.w114 ^ state.w11;

		// The same w30 OR w60 is formed again below, twice for w75 and once for w1; here it is
		// mixed with w92 and feeds both w69 and w75.
		state.w114 = state.w30 | state.w60;
		state.w114 = state.w92 ^ state.w114;

		state.w69 = state.w114 ^ state.w69;

		state.w75 = state.w114 ^ state.w75;
		state.w59 = state.w75 ^ state.w59;

		// w75 ends as w14 AND NOT (w69 XOR (w6 OR ((w22 XOR (w30 OR w60)) AND NOT w38))).
		state.w75 = state.w30 | state.w60;
		state.w75 = state.w22 ^ state.w75;
		state.w75 &= ~state.w38;
		state.w75 = state.w6 | state.w75;
		state.w75 = state.w69 ^ state.w75;
		state.w75 = state.w14 & ~state.w75;

		// w69 is rebuilt from w143 and w108; through w94 and w78 it reaches w29, which with w45
		// drives the next group.
		state.w69 = state.w30 | state.w108;
		state.w69 = state.w69 & state.w38;
		state.w69 = state.w143 ^ state.w69;

		state.w94 = state.w69 ^ state.w94;
		state.w78 = state.w94 ^ state.w78;
		state.w29 = state.w78 ^ state.w29;

		// w78 is free after feeding w29 and now holds w45 XOR w29.
		state.w78 = state.w45 ^ state.w29;
		state.w95 = state.w29 | state.w95;
		state.w95 = state.w73 ^ state.w95;
		// w73 and the new w95 split w95 by w121: w73 keeps bits where w95 is 1 and w121 is 0, the
		// new w95 keeps bits where w121 is 1 and w95 is 0; for w95=1, w121=0 that gives w73=1,
		// w95=0. w73 must come first since it reads the old w95.
		state.w73 = state.w95 & ~state.w121;
		state.w95 = state.w121 & ~state.w95;

		// w34 is first updated here, so the w34 read in the opening steps was its entry value.
		state.w113 = state.w113 & ~state.w29;
		state.w113 = state.w110 ^ state.w113;
		state.w73 = state.w113 ^ state.w73;
		state.w34 = state.w73 ^ state.w34;

		state.w95 = state.w113 ^ state.w95;

		state.w149 = state.w95 ^ state.w149;

		state.w145 = state.w145 & ~state.w29;
		state.w145 = state.w85 ^ state.w145;

		// Same split as for w95: w85 keeps w145 AND NOT w121 and w145 becomes w121 AND NOT w145,
		// with w85 written first.
		state.w85 = state.w145 & ~state.w121;
		state.w145 = state.w121 & ~state.w145;

		// w113 and w73 both get w45 AND NOT w29 AND NOT w37, and w94 = w29 AND NOT (w45 AND w29)
		// reduces to w29 AND NOT w45.
		state.w95 = state.w45 & ~state.w29;
		state.w113 = state.w95 & ~state.w37;
		state.w73 = state.w95 & ~state.w37;
		state.w110 = state.w45 & state.w29;
		state.w94 = state.w29 & ~state.w110;

		state.w69 = state.w37 | state.w94;

		// (w29 OR w45) AND NOT w29 leaves w45 AND NOT w29.
		state.w143 = state.w29 | state.w45;
		state.w143 = state.w143 & ~state.w29;

		state.w107 = state.w29 | state.w107;
		state.w107 = state.w107 ^ state.w120;

		state.w85 = state.w107 ^ state.w85;

		// w62 is updated only here, after every earlier read of it as an input.
		state.w62 = state.w85 ^ state.w62;

		state.w145 = state.w107 ^ state.w145;
		state.w52 = state.w145 ^ state.w52;

		// w145 has been consumed by w52 and now holds w29 AND NOT w45, which the w53 lines read.
		state.w145 = state.w29 & ~state.w45;
		// w68 ends as w141 XOR (w46 AND (w152 XOR ((w122 XOR w30 XOR w68) AND NOT w38))) and
		// updates w61, which with w15, w23, w31 and w7 drives the next group.
		state.w122 = state.w122 ^ state.w30;
		state.w68 = state.w122 ^ state.w68;

		state.w68 = state.w68 & ~state.w38;
		state.w68 = state.w152 ^ state.w68;
		state.w68 = state.w46 & state.w68;
		state.w68 = state.w141 ^ state.w68;
		state.w61 = state.w68 ^ state.w61;
		state.w68 = state.w31 | state.w61;
		// w141 and w152 both get w15 AND NOT w61, and w122 becomes w31 AND NOT (w15 AND w61).
		state.w141 = state.w15 & ~state.w61;
		state.w152 = state.w15 & ~state.w61;
		state.w122 = state.w15 & state.w61;
		state.w122 = state.w31 & ~state.w122;

		state.w133 = state.w61 ^ state.w133;

		// w107 and w67 split w61 by w23: w107 is w61 AND NOT w23, w67 is w61 AND w23.
		state.w107 = state.w61 & ~state.w23;

		state.w85 = state.w15 & state.w107;
		state.w120 = state.w61 & ~state.w107;
		state.w114 = state.w31 & ~state.w120;
		// w107 XOR (w15 AND NOT w107) equals w107 OR w15.
		state.w92 = state.w15 & ~state.w107;
		state.w92 = state.w107 ^ state.w92;
		state.w67 = state.w61 & state.w23;
		state.w87 = state.w67 ^ state.w15;
		state.w68 = state.w87 ^ state.w68;
		state.w87 = state.w87 & state.w31;
		state.w160 = state.w15 & state.w61;
		state.w162 = state.w15 & ~state.w61;
		state.w162 = state.w162 & state.w31;
		// w140 is read with its entry value just before it is overwritten.
		state.w162 = state.w140 ^ state.w162;
		state.w162 = state.w7 & ~state.w162;
		state.w140 = state.w15 & ~state.w61;
		state.w140 = state.w107 ^ state.w140;

		// (w15 AND w61) XOR (w61 AND w23) is w61 AND (w15 XOR w23). Then w107 XOR (w107 AND NOT
		// w31) leaves w107 AND w31, so w97 becomes w39 OR (w7 AND w107 AND w31).
		state.w107 = state.w15 & state.w61;
		state.w107 = state.w107 ^ state.w67;
		state.w116 = state.w107 & state.w31;
		state.w97 = state.w107 & ~state.w31;
		state.w97 = state.w107 ^ state.w97;

		state.w97 = state.w7 & state.w97;
		state.w97 = state.w39 | state.w97;

		// w139 reads w133 after its update with w61 and before w133 is replaced.
		state.w107 = state.w15 & state.w61;
		state.w139 = state.w15 & ~state.w61;
		state.w139 = state.w67 ^ state.w139;
		state.w139 = state.w139 & state.w31;
		state.w139 = state.w133 ^ state.w139;

		state.w139 = state.w7 & state.w139;

		// w133 = w23 XOR w61 feeds w107, w67, w141 and w87 before becoming w23 AND NOT w61.
		state.w133 = state.w23 ^ state.w61;
		state.w107 = state.w133 ^ state.w107;
		state.w107 = state.w107 & ~state.w31;
		state.w107 = state.w140 ^ state.w107;

		state.w67 = state.w15 & ~state.w133;
		state.w67 = state.w67 & state.w31;

		state.w141 = state.w133 ^ state.w141;
		state.w116 = state.w141 ^ state.w116;

		state.w116 = state.w7 & state.w116;

		state.w116 = state.w68 ^ state.w116;

		state.w87 = state.w133 ^ state.w87;
		state.w136 = state.w87 ^ state.w136;

		// w87 can be reused since its last value went into w136; w110 still holds w45 AND w29.
		state.w87 = state.w61 & ~state.w110;
		state.w133 = state.w23 & ~state.w61;
		state.w68 = state.w31 & ~state.w133;
		state.w68 = state.w140 ^ state.w68;
		state.w68 = state.w7 & state.w68;
		// w152 held w15 AND NOT w61 and gains the new w133 term; w140 then becomes w120 XOR (w31
		// AND NOT w152) and is added to w68.
		state.w152 = state.w133 ^ state.w152;
		state.w140 = state.w31 & ~state.w152;
		state.w140 = state.w120 ^ state.w140;
		state.w68 = state.w140 ^ state.w68;

		// w68 ends as w116 XOR (w68 AND NOT w39) and goes into w50, which later pairs with w26 and
		// w4.
		state.w68 = state.w68 & ~state.w39;
		state.w68 = state.w116 ^ state.w68;

		state.w50 = state.w68 ^ state.w50;

		state.w152 = state.w31 & ~state.w152;
		state.w152 = state.w92 ^ state.w152;

		state.w162 = state.w152 ^ state.w162;

		// (w23 AND NOT w61) OR w61 equals w23 OR w61 (w23=1, w61=0 gives 1).
		state.w152 = state.w133 | state.w61;

		state.w160 = state.w152 ^ state.w160;

		// w122 ends as w28 XOR w136 XOR (w39 OR (w114 XOR (w7 AND (w160 XOR w122)))); it is read
		// again with w60 and w6.
		state.w122 = state.w160 ^ state.w122;

		state.w122 = state.w7 & state.w122;

		state.w122 = state.w114 ^ state.w122;
		state.w122 = state.w122 | state.w39;
		state.w122 = state.w136 ^ state.w122;
		state.w122 = state.w122 ^ state.w28;

		state.w85 = state.w152 ^ state.w85;
		state.w67 = state.w85 ^ state.w67;

		// w54 is updated only here, after all its reads as an input.
		state.w139 = state.w67 ^ state.w139;
		state.w139 = state.w139 & ~state.w39;
		state.w139 = state.w162 ^ state.w139;
		state.w54 = state.w139 ^ state.w54;

		// w133 XOR (w15 AND w133) gives w133 AND NOT w15, so w139 becomes w107 XOR (w7 AND NOT
		// (w133 AND NOT w15)).
		state.w139 = state.w15 & state.w133;
		state.w139 = state.w133 ^ state.w139;
		state.w139 = state.w7 & ~state.w139;
		state.w139 = state.w107 ^ state.w139;

		state.w97 = state.w139 ^ state.w97;
		state.w32 = state.w97 ^ state.w32;

		// w108 becomes w71 XOR (w6 OR ((w60 XOR (w108 AND NOT w30)) AND w38)), with w71 still
		// holding the first w143.
		state.w108 = state.w108 & ~state.w30;
		state.w108 = state.w60 ^ state.w108;
		state.w108 = state.w108 & state.w38;

		state.w108 = state.w6 | state.w108;
		state.w108 = state.w71 ^ state.w108;

		// After w55 changes, w48 is cleared where w55 is set and w91 becomes w55 AND NOT w91; both
		// are read again in the w63 lines.
		state.w75 = state.w108 ^ state.w75;
		state.w55 = state.w75 ^ state.w55;
		state.w48 = state.w48 & ~state.w55;
		state.w91 = state.w55 & ~state.w91;

		// w75 becomes w38 AND NOT (w30 OR w60) and, through w65, updates w51, which with w5, w27
		// and w121 drives the next group.
		state.w75 = state.w30 | state.w60;
		state.w75 = state.w38 & ~state.w75;

		state.w65 = state.w75 ^ state.w65;
		state.w65 = state.w14 & state.w65;
		state.w65 = state.w59 ^ state.w65;
		state.w51 = state.w65 ^ state.w51;
		state.w142 = state.w51 ^ state.w142;

		// w59 ends as w121 OR w27 OR w5 OR w51.
		state.w65 = state.w5 | state.w51;
		state.w59 = state.w27 | state.w65;
		state.w59 = state.w121 | state.w59;

		state.w65 = state.w27 | state.w65;

		// Until it is reassigned below, w75 is w51 AND NOT w5.
		state.w75 = state.w51 & ~state.w5;
		state.w108 = state.w75 & ~state.w27;
		state.w71 = state.w75 & ~state.w121;

		state.w97 = state.w75 ^ state.w27;
		state.w97 = state.w97 ^ state.w121;

		// w51 AND NOT (w51 AND NOT w5) is w51 AND w5 (w51=1, w5=1: w75=0, so 1 AND 1 = 1).
		state.w139 = state.w51 & ~state.w75;
		state.w107 = state.w121 | state.w139;
		state.w107 = state.w51 ^ state.w107;
		// w157 is read with its entry value; it is first overwritten a few lines below.
		state.w133 = state.w139 ^ state.w27;
		state.w133 = state.w133 & ~state.w121;
		state.w133 = state.w157 ^ state.w133;

		state.w65 = state.w139 ^ state.w65;
		state.w65 = state.w65 & ~state.w121;
		state.w65 = state.w51 ^ state.w65;
		// This w139 equals the w108 formed above, since w75 has not changed in between.
		state.w139 = state.w75 & ~state.w27;

		state.w157 = state.w27 | state.w75;

		// w76, cleared earlier where w121 is set, now takes w27 OR w75.
		state.w76 = state.w157 ^ state.w76;

		// w85 = (w5 AND w51) XOR ((w5 XOR w51) AND NOT w27) is added to w161 on top of the w121
		// ORed in earlier.
		state.w157 = state.w51 & ~state.w27;
		state.w162 = state.w51 & state.w5;
		state.w67 = state.w5 ^ state.w51;
		state.w85 = state.w67 & ~state.w27;
		state.w85 = state.w162 ^ state.w85;
		state.w161 = state.w85 ^ state.w161;
		state.w85 = state.w67 & ~state.w27;
		state.w85 = state.w75 ^ state.w85;

		state.w157 = state.w67 ^ state.w157;
		state.w157 = state.w121 | state.w157;

		// From here w75 means w5 AND NOT w51, so w75 reads below differ from those above.
		state.w75 = state.w5 & ~state.w51;
		state.w162 = state.w27 | state.w75;
		state.w162 = state.w67 ^ state.w162;
		state.w157 = state.w162 ^ state.w157;

		state.w162 = state.w27 | state.w75;
		state.w162 = state.w5 ^ state.w162;
		state.w152 = state.w121 | state.w162;

		state.w71 = state.w162 ^ state.w71;

		// (w5 AND NOT w51) OR w51 equals w5 OR w51 (w5=1, w51=0 gives 1).
		state.w162 = state.w75 | state.w51;

		// w162 AND NOT w27 is formed three times because w136 is reused in between: the first copy
		// updates w130 and w59, the second w152, the third, ORed with w121, is XORed with w139.
		state.w136 = state.w162 & ~state.w27;
		state.w130 = state.w136 ^ state.w130;

		state.w59 = state.w136 ^ state.w59;
		state.w136 = state.w162 & ~state.w27;
		state.w136 = state.w51 ^ state.w136;
		state.w152 = state.w136 ^ state.w152;

		state.w136 = state.w162 & ~state.w27;
		state.w136 = state.w67 ^ state.w136;
		state.w136 = state.w121 | state.w136;

		state.w139 = state.w162 ^ state.w139;

		state.w136 = state.w139 ^ state.w136;

		state.w139 = state.w75 & ~state.w27;
		state.w139 = state.w67 ^ state.w139;

		state.w139 = state.w121 | state.w139;

		// w139 ends as w142 XOR (w121 OR (w67 XOR (w75 AND NOT w27))), with w142 already holding
		// w51.
		state.w139 = state.w142 ^ state.w139;

		// w108 still holds the first w75 AND NOT w27; XOR with the new w75 and with w121 gives its
		// final value here.
		state.w108 = state.w75 ^ state.w108;

		state.w108 = state.w108 ^ state.w121;

		// In terms of the entry values, w25 becomes w33 AND NOT (w17 AND NOT w1 AND NOT w25); w33
		// is still untouched at this point.
		state.w1 = state.w17 & ~state.w1;

		state.w25 = state.w1 & ~state.w25;
		state.w25 = state.w33 & ~state.w25;

		state.w80 = state.w25 ^ state.w80;

		// w12 changes here and, with w4, w112, w146, w36 and w28, drives the next group.
		state.w80 = state.w80 | state.w63;
		state.w80 = state.w103 ^ state.w80;

		state.w12 = state.w80 ^ state.w12;
		state.w80 = state.w12 & ~state.w101;

		state.w80 = state.w80 & ~state.w36;

		state.w103 = state.w12 & state.w4;
		state.w103 = state.w20 ^ state.w103;
		state.w25 = state.w4 ^ state.w12;

		// (w12 AND NOT w112) XOR w112 gives w12 OR w112 (w12=1, w112=0: 1 XOR 0 = 1), then ORed
		// with w36.
		state.w33 = state.w12 & ~state.w112;
		state.w33 = state.w112 ^ state.w33;

		state.w33 = state.w33 | state.w36;
		state.w1 = state.w12 & state.w4;
		state.w1 = state.w70 ^ state.w1;

		state.w70 = state.w12 & ~state.w146;

		state.w70 = state.w112 ^ state.w70;

		// w70 OR w36 is taken twice: first into w17 with w25, then in place before w1 and w28 are
		// folded in.
		state.w17 = state.w70 | state.w36;
		state.w17 = state.w25 ^ state.w17;

		state.w70 = state.w70 | state.w36;
		state.w70 = state.w1 ^ state.w70;
		state.w70 = state.w28 | state.w70;

		state.w1 = state.w12 & ~state.w20;
		state.w1 = state.w98 ^ state.w1;
		state.w33 = state.w1 ^ state.w33;

		// w104 reads its entry value here; after adding w1 = w146 XOR (w12 AND NOT w4) it goes
		// into w70.
		state.w104 = state.w12 & state.w104;
		state.w104 = state.w36 | state.w104;
		state.w1 = state.w12 & ~state.w4;
		state.w1 = state.w146 ^ state.w1;

		state.w104 = state.w1 ^ state.w104;
		state.w70 = state.w104 ^ state.w70;

		// w129 is updated from its entry value and merged into w80, then rebuilt as w17 XOR ((w103
		// XOR (w12 AND NOT w146 AND NOT w36)) AND NOT w28).
		state.w129 = state.w12 & ~state.w129;
		state.w129 = state.w101 ^ state.w129;
		state.w80 = state.w129 ^ state.w80;

		state.w129 = state.w12 & ~state.w146;
		state.w129 = state.w129 & ~state.w36;
		state.w129 = state.w103 ^ state.w129;
		state.w129 = state.w129 & ~state.w28;
		state.w129 = state.w17 ^ state.w129;

		// w146 reads its entry value before becoming w112 XOR (w12 AND w146), the value w88 reads
		// later.
		state.w146 = state.w12 & state.w146;
		state.w146 = state.w112 ^ state.w146;
		state.w77 = state.w146 ^ state.w77;
		state.w77 = state.w28 | state.w77;
		state.w77 = state.w33 ^ state.w77;

		// w63 changes here and, with w31, w39, w55 and w47, drives the lines up to the w10 update.
		state.w33 = state.w58 & ~state.w77;
		state.w33 = state.w70 ^ state.w33;

		state.w63 = state.w33 ^ state.w63;
		// w33 is w31 AND NOT w63, so w101 = w31 AND NOT w33 reduces to w31 AND w63, and w103 = w33
		// XOR (w33 AND w39 AND NOT w55) is w33 AND NOT (w39 AND NOT w55).
		state.w33 = state.w31 & ~state.w63;
		state.w112 = state.w39 & ~state.w33;
		state.w17 = state.w33 ^ state.w39;
		state.w17 = state.w17 & ~state.w55;

		state.w103 = state.w39 & state.w33;
		state.w103 = state.w103 & ~state.w55;
		state.w103 = state.w33 ^ state.w103;
		state.w101 = state.w31 & ~state.w33;
		// w101 XOR (w39 AND NOT w101) equals w101 OR w39; w101 is then replaced by w55 OR (w39 AND
		// NOT w101), reading its own old value.
		state.w104 = state.w39 & ~state.w101;
		state.w104 = state.w101 ^ state.w104;
		state.w101 = state.w39 & ~state.w101;
		state.w101 = state.w55 | state.w101;

		state.w1 = state.w39 & ~state.w33;
		state.w98 = state.w63 ^ state.w31;
		state.w25 = state.w39 & state.w98;
		state.w25 = state.w33 ^ state.w25;

		state.w142 = state.w39 & state.w98;
		state.w67 = state.w98 ^ state.w39;
		state.w67 = state.w67 & ~state.w55;

		state.w112 = state.w98 ^ state.w112;

		state.w101 = state.w112 ^ state.w101;

		state.w98 = state.w39 & ~state.w98;
		state.w98 = state.w33 ^ state.w98;
		state.w48 = state.w98 ^ state.w48;
		state.w48 = state.w47 & ~state.w48;

		state.w98 = state.w63 & state.w31;
		state.w98 = state.w39 & state.w98;
		state.w98 = state.w31 ^ state.w98;
		state.w98 = state.w55 | state.w98;
		// w33 is reassigned to w39 AND NOT w63 before the next line reads it, so the two lines
		// cannot swap.
		state.w33 = state.w39 & ~state.w63;
		state.w98 = state.w33 ^ state.w98;

		// w12 and w30 each get their second update here, consuming w124 and w164 from the earlier
		// groups.
		state.w124 = state.w63 & ~state.w124;
		state.w124 = state.w64 ^ state.w124;
		state.w12 = state.w124 ^ state.w12;

		state.w164 = state.w164 & ~state.w63;
		state.w164 = state.w86 ^ state.w164;
		state.w30 = state.w164 ^ state.w30;

		// w164 holds w63 OR w31 from here and is read for w64, w125 and w91.
		state.w164 = state.w63 | state.w31;
		state.w118 = state.w164 ^ state.w118;

		state.w124 = state.w55 & ~state.w118;
		state.w124 = state.w104 ^ state.w124;
		state.w124 = state.w47 & ~state.w124;

		state.w118 = state.w55 | state.w118;
		state.w64 = state.w55 & ~state.w164;
		state.w64 = state.w112 ^ state.w64;
		state.w64 = state.w47 & state.w64;

		state.w112 = state.w39 & state.w63;

		state.w111 = state.w63 & ~state.w111;
		state.w111 = state.w86 ^ state.w111;

		state.w26 = state.w111 ^ state.w26;
		state.w111 = state.w50 & state.w26;

		// Several combinations of w34 and w26 are kept for the w105 group; w114 = w26 OR (w34 AND
		// NOT w26) equals w92 = w26 OR w34.
		state.w86 = state.w34 ^ state.w26;
		state.w33 = state.w34 & state.w26;
		state.w162 = state.w34 & ~state.w26;
		state.w114 = state.w26 | state.w162;
		state.w160 = state.w26 & ~state.w34;
		state.w92 = state.w26 | state.w34;

		// w63 XOR (w39 AND NOT w63) gives w63 OR w39, so w116 is (w63 OR w39) AND NOT w55.
		state.w68 = state.w39 & ~state.w63;
		state.w68 = state.w63 ^ state.w68;
		state.w116 = state.w68 & ~state.w55;
		state.w158 = state.w63 & state.w158;
		state.w158 = state.w18 ^ state.w158;
		state.w40 = state.w158 ^ state.w40;

		// w91 still holds w55 AND NOT w91; it gains w123 here and is then reused as w63 AND NOT
		// w31.
		state.w123 = state.w63 ^ state.w123;
		state.w91 = state.w123 ^ state.w91;
		state.w67 = state.w123 ^ state.w67;

		state.w67 = state.w47 & state.w67;

		state.w67 = state.w91 ^ state.w67;
		state.w91 = state.w63 & ~state.w31;
		state.w142 = state.w91 ^ state.w142;
		state.w17 = state.w142 ^ state.w17;
		state.w48 = state.w17 ^ state.w48;

		state.w125 = state.w91 ^ state.w125;
		state.w125 = state.w125 & ~state.w55;
		state.w125 = state.w25 ^ state.w125;
		state.w125 = state.w47 & state.w125;
		state.w125 = state.w103 ^ state.w125;
		state.w125 = state.w89 | state.w125;

		state.w112 = state.w91 ^ state.w112;
		state.w112 = state.w47 & ~state.w112;
		state.w112 = state.w101 ^ state.w112;
		state.w125 = state.w112 ^ state.w125;

		state.w8 = state.w125 ^ state.w8;
		// w91 XOR (w39 AND w91) is w91 AND NOT w39, so w125 becomes w164 XOR (w91 AND NOT w39 AND
		// NOT w55).
		state.w125 = state.w39 & state.w91;
		state.w125 = state.w91 ^ state.w125;
		state.w125 = state.w125 & ~state.w55;
		state.w125 = state.w164 ^ state.w125;

		state.w124 = state.w125 ^ state.w124;
		state.w124 = state.w124 & ~state.w89;
		state.w124 = state.w48 ^ state.w124;
		state.w124 = state.w124 ^ state.w58;

		state.w1 = state.w91 ^ state.w1;
		state.w116 = state.w1 ^ state.w116;
		state.w64 = state.w116 ^ state.w64;

		// w91 widens to w31 OR w91 for the chain that ends in w60, whose only update comes here,
		// after its reads as an input.
		state.w91 = state.w31 | state.w91;
		state.w116 = state.w91 ^ state.w39;
		state.w116 = state.w116 & ~state.w55;
		state.w116 = state.w68 ^ state.w116;
		state.w116 = state.w47 & ~state.w116;
		state.w116 = state.w98 ^ state.w116;
		state.w116 = state.w89 | state.w116;
		state.w116 = state.w67 ^ state.w116;
		state.w60 = state.w116 ^ state.w60;
		// w60 XOR (w30 OR w60) reduces to w30 AND NOT w60; w67, w68 and w48 all get w60 AND NOT
		// w30, and w1 gets w30 OR w60.
		state.w116 = state.w30 | state.w60;
		state.w116 = state.w60 ^ state.w116;
		state.w67 = state.w60 & ~state.w30;
		state.w98 = state.w60 & ~state.w122;
		state.w68 = state.w60 & ~state.w30;
		state.w1 = state.w30 | state.w60;
		state.w48 = state.w60 & ~state.w30;
		state.w91 = state.w39 & state.w91;
		state.w91 = state.w164 ^ state.w91;
		state.w118 = state.w91 ^ state.w118;
		state.w118 = state.w47 & state.w118;
		state.w91 = state.w55 | state.w91;
		state.w91 = state.w104 ^ state.w91;
		state.w118 = state.w91 ^ state.w118;
		state.w118 = state.w118 & ~state.w89;
		state.w118 = state.w64 ^ state.w118;
		state.w10 = state.w118 ^ state.w10;

		// w53 changes here and, with w29, w45, w37, w61 and w7, drives the lines through w22.
		state.w77 = state.w77 & ~state.w58;
		state.w77 = state.w70 ^ state.w77;
		state.w53 = state.w77 ^ state.w53;
		// w78 still holds w45 XOR w29 and w145 holds w29 AND NOT w45; w64 = w78 XOR (w53 AND w78)
		// is w78 AND NOT w53.
		state.w77 = state.w29 ^ state.w53;
		state.w77 = state.w77 & ~state.w37;
		state.w70 = state.w53 & state.w110;
		state.w70 = state.w70 & ~state.w37;
		state.w118 = state.w53 & state.w145;
		state.w118 = state.w78 ^ state.w118;
		state.w118 = state.w118 & ~state.w37;
		state.w64 = state.w53 & state.w78;
		state.w64 = state.w78 ^ state.w64;
		state.w91 = state.w53 & ~state.w29;
		state.w91 = state.w91 & state.w37;
		// w53 AND NOT w45 is formed twice because w104 is XORed into w113 in between; w113 still
		// holds w45 AND NOT w29 AND NOT w37.
		state.w104 = state.w53 & ~state.w45;
		state.w113 = state.w104 ^ state.w113;
		state.w113 = state.w61 & state.w113;
		state.w104 = state.w53 & ~state.w45;
		state.w104 = state.w94 ^ state.w104;
		state.w118 = state.w104 ^ state.w118;
		state.w113 = state.w118 ^ state.w113;
		state.w113 = state.w113 | state.w7;
		state.w118 = state.w95 ^ state.w53;
		state.w118 = state.w118 ^ state.w37;
		// w29 XOR (w53 AND NOT w29) equals w29 OR w53.
		state.w104 = state.w53 & ~state.w29;
		state.w104 = state.w29 ^ state.w104;
		state.w164 = state.w104 & ~state.w37;
		state.w164 = state.w78 ^ state.w164;
		state.w104 = state.w37 | state.w104;
		state.w104 = state.w53 ^ state.w104;
		state.w104 = state.w61 & state.w104;
		state.w104 = state.w164 ^ state.w104;
		state.w113 = state.w104 ^ state.w113;
		// w2 changes here; w113, w104 and the first w125 all take w2 AND NOT w149, and w2 XOR that
		// leaves w125 as w2 AND w149.
		state.w2 = state.w113 ^ state.w2;
		state.w113 = state.w2 & ~state.w149;
		state.w104 = state.w2 & ~state.w149;
		// w162 still holds w34 AND NOT w26 and w86 holds w34 XOR w26.
		state.w164 = state.w162 & state.w2;
		state.w164 = state.w10 | state.w164;
		state.w125 = state.w2 & ~state.w149;
		state.w125 = state.w2 ^ state.w125;
		state.w112 = state.w86 & ~state.w2;
		state.w101 = state.w2 & ~state.w160;
		state.w101 = state.w101 & ~state.w10;
		state.w103 = state.w53 & ~state.w29;
		state.w103 = state.w110 ^ state.w103;
		state.w73 = state.w103 ^ state.w73;
		state.w73 = state.w61 & state.w73;
		state.w103 = state.w53 & state.w110;
		state.w103 = state.w78 ^ state.w103;
		state.w25 = state.w53 & state.w45;
		state.w91 = state.w25 ^ state.w91;
		state.w91 = state.w61 & state.w91;
		state.w91 = state.w70 ^ state.w91;
		state.w91 = state.w7 | state.w91;
		state.w25 = state.w37 | state.w25;
		state.w25 = state.w64 ^ state.w25;
		state.w73 = state.w25 ^ state.w73;
		// w95 still holds w45 AND NOT w29 and w69 holds w37 OR w94, so w69 becomes w61 AND NOT
		// ((w29 XOR (w53 AND w95)) XOR w69).
		state.w95 = state.w53 & state.w95;
		state.w95 = state.w29 ^ state.w95;
		state.w69 = state.w95 ^ state.w69;
		state.w69 = state.w61 & ~state.w69;
		state.w145 = state.w145 ^ state.w53;
		state.w95 = state.w53 & ~state.w110;
		state.w95 = state.w143 ^ state.w95;
		state.w95 = state.w37 & ~state.w95;
		state.w95 = state.w103 ^ state.w95;
		state.w87 = state.w95 ^ state.w87;
		state.w91 = state.w87 ^ state.w91;
		// w4 changes here and, with w26 and w50, drives the lines up to w131.
		state.w4 = state.w91 ^ state.w4;
		state.w91 = state.w12 & state.w4;
		state.w87 = state.w4 & state.w26;
		state.w95 = state.w50 & state.w87;
		state.w111 = state.w87 ^ state.w111;
		// w4 AND NOT (w4 AND NOT w26) is w4 AND w26; w17, w142, w123 and w158 all start as w50 AND
		// w143 and then change separately.
		state.w143 = state.w4 & ~state.w26;
		state.w25 = state.w4 & ~state.w143;
		state.w64 = state.w50 & ~state.w25;
		state.w70 = state.w50 & ~state.w143;
		state.w17 = state.w50 & state.w143;
		state.w142 = state.w50 & state.w143;
		state.w123 = state.w50 & state.w143;
		state.w123 = state.w26 ^ state.w123;
		state.w95 = state.w143 ^ state.w95;
		state.w158 = state.w50 & state.w143;
		// w143 is overwritten only after every read of w4 AND NOT w26 above.
		state.w143 = state.w50 & ~state.w143;
		state.w143 = state.w26 ^ state.w143;
		// (w50 AND NOT w4) XOR w4 gives w4 OR w50.
		state.w18 = state.w50 & ~state.w4;
		state.w18 = state.w4 ^ state.w18;
		state.w140 = state.w26 ^ state.w4;
		state.w70 = state.w140 ^ state.w70;
		state.w120 = state.w50 & ~state.w140;
		state.w120 = state.w87 ^ state.w120;
		state.w87 = state.w50 & state.w140;
		state.w87 = state.w25 ^ state.w87;
		// w25 becomes w26 OR w4 and then w26 AND NOT w4; w137 = (w26 AND NOT w4) OR w4 equals w26
		// OR w4.
		state.w25 = state.w26 | state.w4;
		state.w158 = state.w25 ^ state.w158;
		state.w64 = state.w25 ^ state.w64;
		state.w141 = state.w50 & ~state.w4;
		state.w141 = state.w140 ^ state.w141;
		state.w79 = state.w50 & ~state.w4;
		state.w79 = state.w25 ^ state.w79;
		state.w25 = state.w26 & ~state.w4;
		state.w147 = state.w50 & state.w25;
		state.w142 = state.w25 ^ state.w142;
		state.w137 = state.w25 | state.w4;
		state.w128 = state.w50 & state.w137;
		state.w128 = state.w140 ^ state.w128;
		state.w131 = state.w50 & state.w137;
		state.w131 = state.w26 ^ state.w131;
		state.w154 = state.w53 & ~state.w94;
		state.w154 = state.w78 ^ state.w154;
		state.w154 = state.w37 | state.w154;
		state.w154 = state.w103 ^ state.w154;
		state.w69 = state.w154 ^ state.w69;
		state.w69 = state.w69 & ~state.w7;
		state.w69 = state.w73 ^ state.w69;
		// w16 changes here; w32 XOR (w16 AND NOT w32) is w32 OR w16, and w73, w154 and w103 keep
		// three more two-input forms of w16 and w32.
		state.w16 = state.w69 ^ state.w16;
		state.w69 = state.w16 & ~state.w32;
		state.w69 = state.w32 ^ state.w69;
		state.w73 = state.w16 & ~state.w32;
		state.w154 = state.w32 ^ state.w16;
		state.w103 = state.w16 & state.w32;
		// w94 reads its earlier value w29 AND NOT w45 before becoming w110 XOR (w53 AND NOT w94).
		state.w94 = state.w53 & ~state.w94;
		state.w94 = state.w110 ^ state.w94;
		state.w77 = state.w94 ^ state.w77;
		state.w94 = state.w61 & ~state.w77;
		state.w94 = state.w118 ^ state.w94;
		state.w77 = state.w61 & state.w77;
		state.w118 = state.w45 ^ state.w53;
		state.w118 = state.w118 & ~state.w37;
		state.w118 = state.w145 ^ state.w118;
		state.w77 = state.w118 ^ state.w77;
		state.w77 = state.w77 & ~state.w7;
		state.w77 = state.w94 ^ state.w77;
		state.w22 = state.w77 ^ state.w22;
		// w22 has just changed. w94 = w30 OR (w77 AND NOT w60) equals w30 OR (w22 AND NOT w60),
		// and w78 = w60 AND NOT (w22 AND w60) is w60 AND NOT w22.
		state.w77 = state.w60 | state.w22;
		state.w48 = state.w77 ^ state.w48;
		state.w94 = state.w77 & ~state.w60;
		state.w94 = state.w30 | state.w94;
		state.w118 = state.w22 & state.w60;
		state.w145 = state.w30 | state.w118;
		state.w145 = state.w77 ^ state.w145;
		state.w110 = state.w30 | state.w118;
		state.w78 = state.w60 & ~state.w118;
		state.w132 = state.w78 ^ state.w30;
		state.w68 = state.w22 ^ state.w68;
		state.w82 = state.w22 ^ state.w60;
		state.w81 = state.w30 | state.w82;
		state.w81 = state.w118 ^ state.w81;
		state.w102 = state.w82 & ~state.w30;
		state.w102 = state.w77 ^ state.w102;
		// w77 is reused as w22 AND NOT w60; w119 and the first w56 both take w77 AND NOT w30, and
		// w77 ends as w82 XOR that.
		state.w77 = state.w22 & ~state.w60;
		state.w110 = state.w77 ^ state.w110;
		state.w56 = state.w77 & ~state.w30;
		state.w56 = state.w60 ^ state.w56;
		state.w119 = state.w77 & ~state.w30;
		state.w77 = state.w77 & ~state.w30;
		state.w77 = state.w82 ^ state.w77;
		// w88 becomes w80 XOR (w28 OR (w146 XOR w88)) and is read again for w58.
		state.w88 = state.w146 ^ state.w88;
		state.w88 = state.w28 | state.w88;
		state.w88 = state.w80 ^ state.w88;
		state.w80 = state.w58 & ~state.w88;
		state.w80 = state.w129 ^ state.w80;
		// w49 changes here and, with w134, drives the lines through w105.
		state.w49 = state.w80 ^ state.w49;
		state.w138 = state.w49 | state.w138;
		state.w138 = state.w99 ^ state.w138;
		state.w138 = state.w134 | state.w138;
		state.w72 = state.w49 | state.w72;
		state.w72 = state.w127 ^ state.w72;
		state.w150 = state.w49 | state.w150;
		state.w150 = state.w66 ^ state.w150;
		state.w150 = state.w150 & ~state.w134;
		state.w144 = state.w144 & ~state.w49;
		state.w144 = state.w100 ^ state.w144;
		state.w74 = state.w49 | state.w74;
		state.w74 = state.w106 ^ state.w74;
		state.w74 = state.w134 | state.w74;
		state.w74 = state.w144 ^ state.w74;
		// w14 changes here; w1 still holds w30 OR w60 for w144.
		state.w14 = state.w74 ^ state.w14;
		state.w74 = state.w14 | state.w30;
		state.w144 = state.w1 & ~state.w14;
		state.w155 = state.w49 | state.w155;
		state.w155 = state.w163 ^ state.w155;
		state.w138 = state.w155 ^ state.w138;
		// w0 changes here; w155, w163, w66, w99 and the first w127 all get w54 AND NOT w0, while
		// w106 and the first w100 get w54 AND w0.
		state.w0 = state.w138 ^ state.w0;
		state.w138 = state.w32 & ~state.w0;
		state.w138 = state.w8 & ~state.w138;
		state.w155 = state.w54 & ~state.w0;
		state.w163 = state.w54 & ~state.w0;
		state.w106 = state.w54 & state.w0;
		state.w100 = state.w54 & state.w0;
		state.w100 = state.w30 & ~state.w100;
		state.w66 = state.w54 & ~state.w0;
		// w73 still holds w16 AND NOT w32 and w154 holds w32 XOR w16.
		state.w73 = state.w0 & state.w73;
		state.w154 = state.w154 & ~state.w0;
		state.w127 = state.w54 & ~state.w0;
		state.w127 = state.w127 & state.w30;
		state.w99 = state.w54 & ~state.w0;
		state.w13 = state.w13 & ~state.w49;
		state.w13 = state.w153 ^ state.w13;
		state.w13 = state.w134 | state.w13;
		state.w13 = state.w72 ^ state.w13;
		state.w36 = state.w13 ^ state.w36;
		state.w151 = state.w151 & ~state.w49;
		state.w151 = state.w126 ^ state.w151;
		state.w150 = state.w151 ^ state.w150;
		// w105 changes here and meets the kept products w160 = w26 AND NOT w34, w86 = w34 XOR w26,
		// and w92 = w114 = w26 OR w34.
		state.w105 = state.w150 ^ state.w105;
		state.w150 = state.w105 & state.w160;
		state.w150 = state.w150 & ~state.w2;
		state.w151 = state.w160 ^ state.w105;
		state.w151 = state.w2 | state.w151;
		// w33 still holds w34 AND w26, so w126 is (w34 AND w26) XOR (w105 AND w34).
		state.w126 = state.w105 & state.w34;
		state.w126 = state.w33 ^ state.w126;
		state.w33 = state.w126 & ~state.w2;
		state.w13 = state.w105 & state.w114;
		state.w13 = state.w2 | state.w13;
		state.w72 = state.w105 & ~state.w92;
		state.w72 = state.w86 ^ state.w72;
		state.w112 = state.w72 ^ state.w112;
		state.w112 = state.w112 & ~state.w10;
		state.w112 = state.w150 ^ state.w112;
		state.w150 = state.w105 & ~state.w34;
		state.w150 = state.w86 ^ state.w150;
		state.w13 = state.w150 ^ state.w13;
		// w34 XOR (w105 AND w34) is w34 AND NOT w105.
		state.w150 = state.w105 & state.w34;
		state.w150 = state.w34 ^ state.w150;
		state.w150 = state.w2 | state.w150;
		state.w162 = state.w105 & state.w162;
		state.w151 = state.w162 ^ state.w151;
		state.w151 = state.w151 | state.w10;
		state.w162 = state.w105 & state.w34;
		state.w162 = state.w160 ^ state.w162;
		state.w162 = state.w162 & ~state.w2;
		state.w162 = state.w126 ^ state.w162;
		state.w162 = state.w162 & ~state.w10;
		state.w162 = state.w13 ^ state.w162;
		// w13 is read into w162 just above, before becoming w10 AND (w2 OR w105).
		state.w13 = state.w2 | state.w105;
		state.w13 = state.w10 & state.w13;
		state.w126 = state.w105 & ~state.w86;
		state.w126 = state.w34 ^ state.w126;
		state.w153 = state.w2 | state.w126;
		state.w80 = state.w105 & ~state.w34;
		state.w80 = state.w2 | state.w80;
		state.w80 = state.w126 ^ state.w80;
		state.w92 = state.w105 & ~state.w92;
		state.w92 = state.w160 ^ state.w92;
		state.w126 = state.w105 & state.w160;
		state.w126 = state.w26 ^ state.w126;
		state.w126 = state.w2 | state.w126;
		state.w126 = state.w72 ^ state.w126;
		state.w101 = state.w126 ^ state.w101;
		state.w126 = state.w105 & ~state.w26;
		state.w126 = state.w86 ^ state.w126;
		state.w150 = state.w126 ^ state.w150;
		state.w13 = state.w150 ^ state.w13;
		state.w150 = state.w10 | state.w150;
		state.w150 = state.w80 ^ state.w150;
		state.w33 = state.w126 ^ state.w33;
		state.w33 = state.w33 | state.w10;
		state.w33 = state.w92 ^ state.w33;
		state.w92 = state.w105 & ~state.w160;
		state.w92 = state.w34 ^ state.w92;
		state.w92 = state.w92 & ~state.w2;
		state.w151 = state.w92 ^ state.w151;
		state.w114 = state.w105 & state.w114;
		state.w114 = state.w160 ^ state.w114;
		state.w153 = state.w114 ^ state.w153;
		state.w164 = state.w153 ^ state.w164;
		// w58 reads its entry value before becoming w129 XOR (w88 AND NOT w58); w35 then drives
		// the rest of apply with w19, w27 and w57.
		state.w58 = state.w88 & ~state.w58;
		state.w58 = state.w129 ^ state.w58;
		state.w35 = state.w58 ^ state.w35;
		state.w161 = state.w35 | state.w161;
		state.w161 = state.w133 ^ state.w161;
		state.w161 = state.w161 & state.w43;
		state.w65 = state.w65 & ~state.w35;
		state.w65 = state.w108 ^ state.w65;
		state.w75 = state.w35 | state.w75;
		state.w75 = state.w97 ^ state.w75;
		// w19 AND NOT (w19 AND NOT w35) is w19 AND w35; w58 and w108 both take w27 OR w108 before
		// w108 is masked by w57.
		state.w97 = state.w19 & ~state.w35;
		state.w108 = state.w19 & ~state.w97;
		state.w133 = state.w3 | state.w108;
		state.w58 = state.w27 | state.w108;
		state.w108 = state.w27 | state.w108;
		state.w108 = state.w57 & state.w108;
		// w97 XOR (w97 AND NOT w27) leaves w97 AND w27.
		state.w129 = state.w97 & ~state.w27;
		state.w129 = state.w97 ^ state.w129;
		state.w129 = state.w57 & state.w129;
		state.w157 = state.w157 & ~state.w35;
		state.w157 = state.w152 ^ state.w157;
		state.w161 = state.w157 ^ state.w161;
		// w6 changes here; w122 XOR (w6 OR w122) is w6 AND NOT w122, which both w157 and w161
		// narrow by w60.
		state.w6 = state.w161 ^ state.w6;
		state.w161 = state.w6 | state.w122;
		state.w161 = state.w122 ^ state.w161;
		state.w157 = state.w161 & state.w60;
		state.w161 = state.w161 & state.w60;
		state.w152 = state.w60 & ~state.w6;
		state.w152 = state.w52 & ~state.w152;
		// w88 = w6 OR w122 yields w153 = w88 AND NOT w60 before being widened to w60 OR w88.
		state.w88 = state.w6 | state.w122;
		state.w153 = state.w88 & ~state.w60;
		state.w88 = state.w60 | state.w88;
		state.w114 = state.w35 ^ state.w27;
		state.w114 = state.w57 & state.w114;
		state.w160 = state.w35 & ~state.w27;
		state.w160 = state.w19 ^ state.w160;
		state.w160 = state.w57 & ~state.w160;
		state.w160 = state.w19 ^ state.w160;
		state.w160 = state.w3 | state.w160;
		state.w160 = state.w129 ^ state.w160;
		state.w160 = state.w160 & ~state.w11;
		state.w130 = state.w35 | state.w130;
		state.w130 = state.w59 ^ state.w130;
		state.w130 = state.w43 & ~state.w130;
		state.w130 = state.w65 ^ state.w130;
		// w135 changes here and gates w151, w101, w112, w33 and w125, through which w39, w45 and
		// w134 are updated.
		state.w135 = state.w130 ^ state.w135;
		state.w151 = state.w151 & ~state.w135;
		state.w151 = state.w13 ^ state.w151;
		state.w39 = state.w151 ^ state.w39;
		state.w101 = state.w101 & ~state.w135;
		state.w101 = state.w164 ^ state.w101;
		state.w45 = state.w101 ^ state.w45;
		state.w101 = state.w2 & ~state.w135;
		state.w112 = state.w135 | state.w112;
		state.w112 = state.w162 ^ state.w112;
		state.w134 = state.w112 ^ state.w134;
		state.w33 = state.w135 | state.w33;
		state.w33 = state.w150 ^ state.w33;
		state.w33 = state.w33 ^ state.w43;
		state.w125 = state.w125 & ~state.w135;
		state.w76 = state.w35 | state.w76;
		state.w76 = state.w107 ^ state.w76;
		state.w76 = state.w76 & state.w43;
		// w150 takes the updated w159 XOR w57 before w159 is widened with w57.
		state.w107 = state.w35 ^ state.w19;
		state.w159 = state.w107 ^ state.w159;
		state.w150 = state.w159 ^ state.w57;
		state.w159 = state.w57 | state.w159;
		state.w112 = state.w35 & ~state.w19;
		state.w162 = state.w112 ^ state.w27;
		state.w162 = state.w162 ^ state.w57;
		state.w93 = state.w112 ^ state.w93;
		state.w108 = state.w93 ^ state.w108;
		state.w108 = state.w108 & ~state.w3;
		// w164 and w151 both start as w35 AND NOT w19 AND NOT w27.
		state.w164 = state.w112 & ~state.w27;
		state.w151 = state.w112 & ~state.w27;
		state.w151 = state.w97 ^ state.w151;
		state.w58 = state.w112 ^ state.w58;
		state.w13 = state.w57 & ~state.w58;
		state.w13 = state.w151 ^ state.w13;
		state.w108 = state.w13 ^ state.w108;
		state.w58 = state.w57 & state.w58;
		// w35 AND NOT w27 is formed twice because w13 is replaced in between.
		state.w13 = state.w35 & ~state.w27;
		state.w13 = state.w97 ^ state.w13;
		state.w114 = state.w13 ^ state.w114;
		state.w114 = state.w114 & ~state.w3;
		state.w13 = state.w35 & ~state.w27;
		state.w13 = state.w57 & ~state.w13;
		// w151 becomes w97 XOR (w27 OR w35) and w130 its OR with w57, the last writes of apply.
		state.w151 = state.w27 | state.w35;
		state.w151 = state.w97 ^ state.w151;
		state.w130 = state.w151 | state.w57;
	}
}
