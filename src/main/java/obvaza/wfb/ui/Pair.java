package obvaza.wfb.ui;

/**
 * Pairs a name with its edit distance from a query.
 */
public class Pair
{
   /**
    * Both fields are final and are set only in the constructor.
    */
   public final String name;
   public final int distance;

   public Pair(String name, int distance)
   {
      this.name = name;
      this.distance = distance;
   }

   public String getName()
   {
      return name;
   }

   public int getDistance()
   {
      return distance;
   }
}
