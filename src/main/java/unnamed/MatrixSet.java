package unnamed;

/**
 * Holds one Block per entry, the entry count taken from the engine
 */
public class MatrixSet
{
    public DilithiumEngine origin;
    public int width;
    public int numEntries;
    public int numRows;


    public Block[] matrices;


    /**
     * Always throws, so a MatrixSet can only be made from an engine.
     */
    public MatrixSet() throws Exception { throw new Exception("Requires Parameter"); }
    public MatrixSet(DilithiumEngine sourceOfRandomnessAndMode)
    {
        origin = sourceOfRandomnessAndMode;
        width = origin.getMode();
        numEntries = origin.getCols(); //constructs with parameters for entry matrices
        numRows = origin.getRows();
        // One Block per column; the array length fixes numEntries for every loop below.
        matrices = new Block[numEntries];
        for (int i = 0; i < numEntries; i++) //initialise inner Blocks
        {
            matrices[i] = new Block(origin);
        }
    }

    //adds otherMatrixSet to this one; edits this matrix set
    public void addMatrix(MatrixSet otherMatrixSet)
    {
        for (int i = 0; i < numEntries; i++)
        {
            this.getMatrix(i).add(otherMatrixSet.getMatrix(i));
        }
    }

    //checks if this Module contains the value at any entry
    public boolean containsValue(int value)
    {
        for (int i = 0; i < numEntries; i++)
        {
            if (this.getMatrix(i).contains(value))
                return true;
        }
        return false;
    }

    /**
     * Copies exactly 256 values per block; target needs at least numEntries blocks of that size.
     */
    public void copyValuesTo(MatrixSet targetModuleToFill) //copies this to targetModuleToFill
    {
        for (int j = 0; j < numEntries; j++)
        {
            for (int k = 0; k < 256; k++)
            {
                targetModuleToFill.getMatrix(j).setValue(k, this.getMatrix(j).getValue(k));
            }
        }
    }

    public Block getMatrix(int index)
    {
        return matrices[index];
    }

    public void resetAll()
    {
        for (int i = 0; i < numEntries; i++)
        {
            this.getMatrix(i).reset();
        }
    }

    //transforms each entry with matrix into the matching entry of newMatrixSet
    public void transformInto(Block matrix, MatrixSet newMatrixSet)
    {
        for (int i = 0; i < numEntries; i++)
        {
            this.getMatrix(i).transformInto(matrix, newMatrixSet.getMatrix(i));
        }
    }

    public void normalizeAll()
    {
        for (int i = 0; i < numEntries; i++)
        {
            matrices[i].normalize();
        }
    }

    public void updateAll()
    {
        for (int i = 0; i < numEntries; i++)
        {
            this.getMatrix(i).update();
        }
    }

    /**
     * Each block gets the next nonce; a short wraps past 32767 back to -32768.
     */
    public void fillBlocks(byte[] byteArray, short nonce)
    {
        for (int i = 0; i < numEntries; i++, nonce++)
        {
            this.getMatrix(i).fill(byteArray, nonce);
        }
    }

    //fills each Block, using numEntries * nonce + i as its nonce
    public void fillBlocksStrided(byte[] byteArray, short nonce)
    {
        for (int i = 0; i < numEntries; i++)
        {
            int integerNonce = numEntries * nonce + i;   //index as a 2d array, temporarily an int
            // The cast keeps only the low 16 bits once the product passes 32767.
            this.getMatrix(i).fillStrided(byteArray, (short) integerNonce);
        }
    }


    public String toString()
    {
        String stringRepresentation = "\n[";
        for (int i = 0; i < numEntries; i++)
        {
            stringRepresentation += "Inner Matrix " + i + " " + this.getMatrix(i).toString();
            if (i != numEntries - 1)
                stringRepresentation += ",\n";
        }
        stringRepresentation += "]";
        return stringRepresentation;
    }
}
