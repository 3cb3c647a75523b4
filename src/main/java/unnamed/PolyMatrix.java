/*
 * Grid of rows MatrixSet rows with cols entries each, sized from a DilithiumEngine; sampleEta
 * fills every entry and multiplyVector computes one dot product per row.
 */
package unnamed;

public class PolyMatrix
{
    public final MatrixSet[] polys;
    public final int rows;
    public final int cols;

    public PolyMatrix(DilithiumEngine engine)
    {
        this.rows = engine.getRows();
        this.cols = engine.getCols();
        this.polys = new MatrixSet[rows];
        for (int i = 0; i < rows; ++i)
        {
            polys[i] = new MatrixSet(engine);
        }
    }

    // Each entry is expanded from rho with the nonce (row << 8) + column
    public void sampleEta(byte[] rho)
    {
        // For example, row 1 column 3 uses nonce 259; the largest, row 7 column 6 in mode 5, is
        // 1798 and fits in a short.
        for (int i = 0; i < rows; ++i)
        {
            for (int j = 0; j < cols; ++j)
            {
                polys[i].getMatrix(j).expandFromSeed(rho, (short)((i << 8) + j));
            }
        }
    }

    /**
     * returnArray must hold at least rows blocks, and block i receives row i times multiplier.
     */
    public void multiplyVector(final BlockList returnArray, final MatrixSet multiplier)
    {
        for (int i = 0; i < rows; ++i)
        {
            returnArray.getBlock(i).dotProduct(polys[i], multiplier);
        }
    }
}
