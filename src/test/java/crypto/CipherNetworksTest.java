package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

public class CipherNetworksTest {

  /**
   * read and write use this same array, so a wire keeps one index within a run whatever order
   * reflection gives.
   */
  private static final Field[] WIRES = CipherState.class.getDeclaredFields();

  private static int[] read(CipherState state) throws IllegalAccessException {
    int[] wires = new int[WIRES.length];
    for (int i = 0; i < wires.length; i++) {
      wires[i] = WIRES[i].getInt(state);
    }
    return wires;
  }

  private static void write(CipherState state, int[] wires) throws IllegalAccessException {
    for (int i = 0; i < wires.length; i++) {
      WIRES[i].setInt(state, wires[i]);
    }
  }

  /**
   * Each network, over the one state the four share, computes every bit lane alike: run on a whole
   * random state, lane k of its result is what it gives on lane k alone, spread over all 32 bits.
   * The byte arrays are null: a network that read or wrote them would throw.
   */
  @Test
  public void theFourNetworksAreBitslicedOverOneSharedState() throws Exception {
    CipherState state = new CipherState();
    Transform[] networks = {
        new SboxRound(state), new RoundTransform(state), new BitsliceTransform(state), new BitslicedSbox(state)};
    // The fixed seed makes a failure reproducible.
    Random random = new Random(20260801L);

    for (Transform network : networks) {
      int[] input = new int[WIRES.length];
      for (int i = 0; i < input.length; i++) {
        input[i] = random.nextInt();
      }
      write(state, input);
      network.apply(null, null);
      int[] output = read(state);
      // A network that left the state unchanged would pass the lane check trivially.
      assertNotEquals(network.getClass().getSimpleName(), Arrays.toString(input), Arrays.toString(output));

      for (int lane = 0; lane < 32; lane++) {
        int[] laneInput = new int[input.length];
        for (int i = 0; i < input.length; i++) {
          // This gives 0 or -1, one lane's bit copied to all 32; for example, input 4 on lane 2
          // gives -1.
          laneInput[i] = -((input[i] >>> lane) & 1);
        }
        write(state, laneInput);
        network.apply(null, null);
        int[] laneOutput = read(state);
        for (int i = 0; i < output.length; i++) {
          assertEquals(network.getClass().getSimpleName() + "." + WIRES[i].getName() + " lane " + lane,
              -((output[i] >>> lane) & 1), laneOutput[i]);
        }
      }
    }
  }
}
