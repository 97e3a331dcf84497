// Stand-in for the Ambience mod's main class: its presence on the class path says that Ambience is installed.
package vazkii.ambience;

public class Ambience {}
