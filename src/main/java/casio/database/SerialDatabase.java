/*
 * Saves and restores symbol variables, five matrix variables, five vector variables and two
 * statistics matrices as Java-serialized files, one per value, in a vars directory under the app's
 * files directory. saveAll and loadAll run the four groups in the same order and synchronize on
 * the instance. Each group reads or writes the static holders directly, so the holders keep the
 * data and the files are snapshots. Read failures fall back to null or an empty list per value,
 * and write failures are caught, so an I/O or deserialization failure on one file does not stop
 * the other files.
 */
package casio.database;

import android.content.Context;

import casio.matrix.variables.MatrixVariables;
import casio.g.d.stat.StatTokenFactory;
import casio.g.d.symbol.Variables;
import casio.g.d.value.VectorVariables;
import casio.expr.array.ArrayExpression;
import casio.expr.array.ExpressionList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Map;

public class SerialDatabase {
    private static final String varsDirName = "vars" + File.separator;
    /**
     * A symbol variable's file is varPrefix + symbol + classExtension, so for symbol s the name is
     * var_s.class.
     */
    private static final String varPrefix = "var_";
    private static final String classExtension = ".class";
    private static final String databaseName = "JavaSerialDatabase";
    /**
     * These names are the keys for saved data: renaming one makes the file written under the old
     * name unreachable on the next load.
     */
    private static final String matAFile = "mat_a.ncalc";
    private static final String matBFile = "mat_b.ncalc";
    private static final String matCFile = "mat_c.ncalc";
    private static final String matDFile = "mat_d.ncalc";
    private static final String matAnsFile = "mat_ans.ncalc";
    private static final String vecAFile = "vec_a.ncalc";
    private static final String vecBFile = "vec_b.ncalc";
    private static final String vecCFile = "vec_c.ncalc";
    private static final String vecDFile = "vec_d.class";
    private static final String vecAnsFile = "vec_ans.ncalc";
    private static final String stat1File = "stat_1.class";
    private static final String stat2File = "stat_2.class";
    private final Context context;

    public SerialDatabase(Context context) {
        this.context = context;
    }

    /**
     * The class argument only fixes T, and no runtime check is made, so a stored object of another
     * type shows up as a ClassCastException where the caller uses it. Closing the
     * ObjectInputStream also closes the file, and the finally close still releases it if the
     * constructor or readObject throws.
     */
    private <T> T readObject(InputStream inputStream, Class<T> klass) throws IOException, ClassNotFoundException {
        try {
            ObjectInputStream stream = new ObjectInputStream(inputStream);
            Object result = stream.readObject();
            stream.close();
            return (T) result;
        } finally {
            inputStream.close();
        }
    }

    private void writeObject(OutputStream outputStream, Object object) throws IOException {
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            objectOutputStream.close();
        } finally {
            outputStream.close();
        }
    }

    /**
     * Creates the vars directory on each call, so no caller has to; the false that mkdirs returns
     * for a directory that already exists is ignored.
     */
    private File fileFor(String name) {
        File dir = new File(context.getFilesDir(), varsDirName);
        dir.mkdirs();
        return new File(dir, name);
    }

    private void saveStats() {
        writeNamed(stat1File, StatTokenFactory.createSingleVarToken().getMatrix());
        writeNamed(stat2File, StatTokenFactory.createPairedVarToken().getMatrix());
    }

    /**
     * Writes only the variables that Variables.entries() currently returns, whereas loadVars walks
     * the whole VARIABLE_NAMES list.
     */
    private void saveVars() {
        for (Map.Entry<String, ExpressionList> entry : Variables.entries()) {
            writeNamed(varPrefix + entry.getKey() + classExtension, entry.getValue());
        }
    }

    private void loadStats() {
        StatTokenFactory.createSingleVarToken().setMatrix(readMatrix(stat1File));
        StatTokenFactory.createPairedVarToken().setMatrix(readMatrix(stat2File));
    }

    /**
     * A symbol with no readable file gets a fresh empty ExpressionList from readVector, so loading
     * clears that variable rather than keeping its old value.
     */
    private void loadVars() {
        for (String symbol : Variables.VARIABLE_NAMES) {
            ExpressionList expression = readVector(varPrefix + symbol + classExtension);
            Variables.variable(symbol).set(expression);
        }
    }

    /**
     * Returns null on any failure, unlike readVector, which substitutes an empty list.
     */
    public ExpressionList readFile(File file) {
        try {
            FileInputStream reader = new FileInputStream(file);
            return this.readObject(reader, ExpressionList.class);
        } catch (Exception e) {
            return null;
        }
    }

    public ExpressionList readVector(String filename) {
        try {
            return this.readAs(filename, ExpressionList.class);
        } catch (Exception e) {
            return ExpressionList.create();
        }
    }

    /**
     * Lets I/O and class errors propagate, so a caller can tell a missing file
     * (FileNotFoundException) from an unreadable one.
     */
    public <T> T readFileAs(File file, Class<T> klass) throws IOException, ClassNotFoundException {
        FileInputStream reader = new FileInputStream(file);
        return this.readObject(reader, klass);
    }

    /**
     * Performs the same read and double close as readObject, on a name resolved by fileFor; the
     * cast is unchecked here too.
     */
    public <T> T readAs(String filename, Class<T> klass) throws IOException, ClassNotFoundException {
        FileInputStream inputStream = new FileInputStream(fileFor(filename));
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            T obj = (T) objectInputStream.readObject();
            objectInputStream.close();
            return obj;
        } finally {
            inputStream.close();
        }
    }

    /**
     * The order is vars, matrices, vectors, stats, the same as in loadAll; both methods lock the
     * instance, so one instance never saves and loads at the same time.
     */
    synchronized public void saveAll() {
        this.saveVars();
        this.saveMatrices();
        this.saveVectors();
        this.saveStats();
    }

    /**
     * Errors are printed and not rethrown, so the caller cannot tell whether the write succeeded.
     */
    public void writeFile(File file, Object data) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            this.writeObject(outputStream, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like writeFile on a name resolved by fileFor, except that failures are discarded
     * without printing.
     */
    public void writeNamed(String s, Object expression) {
        try {
            OutputStream outputStream0 = new FileOutputStream(fileFor(s));
            this.writeObject(outputStream0, expression);
        } catch (Exception e) {
        }
    }

    /**
     * Any failure, including a missing file on the first run, returns null, and the load methods
     * pass that null straight to setMatrix.
     */
    public ArrayExpression readMatrix(String s) {
        try {
            return this.readAs(s, ArrayExpression.class);
        } catch (Exception e) {
            return null;
        }
    }

    synchronized public void loadAll() {
        this.loadVars();
        this.loadMatrices();
        this.loadVectors();
        this.loadStats();
    }

    public void saveMatrices() {
        // A new instance on the same context resolves the same paths, because fileFor depends only
        // on the context, but it does not share this instance's lock.
        SerialDatabase database = new SerialDatabase(context);
        database.writeNamed(matAFile, MatrixVariables.createMatA().getMatrix());
        database.writeNamed(matBFile, MatrixVariables.createMatB().getMatrix());
        database.writeNamed(matCFile, MatrixVariables.createMatC().getMatrix());
        database.writeNamed(matDFile, MatrixVariables.createMatD().getMatrix());
        database.writeNamed(matAnsFile, MatrixVariables.createMatAns().getMatrix());
    }

    public void saveVectors() {
        SerialDatabase database = new SerialDatabase(context);
        database.writeNamed(vecAFile, VectorVariables.vectorA().getMatrix());
        database.writeNamed(vecBFile, VectorVariables.vectorB().getMatrix());
        database.writeNamed(vecCFile, VectorVariables.vectorC().getMatrix());
        database.writeNamed(vecDFile, VectorVariables.vectorD().getMatrix());
        database.writeNamed(vecAnsFile, VectorVariables.vectorAns().getMatrix());
    }

    public void loadMatrices() {
        MatrixVariables.createMatA().setMatrix(readMatrix(matAFile));
        MatrixVariables.createMatB().setMatrix(readMatrix(matBFile));
        MatrixVariables.createMatC().setMatrix(readMatrix(matCFile));
        MatrixVariables.createMatD().setMatrix(readMatrix(matDFile));
        MatrixVariables.createMatAns().setMatrix(readMatrix(matAnsFile));
    }

    /**
     * Each setMatrix copies into a static backing array in VectorVariables, so these fresh
     * wrappers still update the shared vectors.
     */
    public void loadVectors() {
        VectorVariables.vectorA().setMatrix(readMatrix(vecAFile));
        VectorVariables.vectorB().setMatrix(readMatrix(vecBFile));
        VectorVariables.vectorC().setMatrix(readMatrix(vecCFile));
        VectorVariables.vectorD().setMatrix(readMatrix(vecDFile));
        VectorVariables.vectorAns().setMatrix(readMatrix(vecAnsFile));
    }
}
