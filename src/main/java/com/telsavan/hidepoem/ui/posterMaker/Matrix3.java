/*
 * A 3×3 float matrix stored row-major in nine values, in the form used for 2D affine transforms.
 * multiply replaces this matrix with the product this × other. inverseMatrix builds the inverse of
 * a matrix that holds only scale and translation.
 */
package com.telsavan.hidepoem.ui.posterMaker;

/**
 * 模仿系统 Matrix
 */
public class Matrix3 {
    public Matrix3() {
    }

    public Matrix3(float[] data) {
        this();
        setValues(data);
    }

    /**
     * Row-major order: indices 0–2 are the first row, and 2 and 5 hold the x and y translation.
     */
    private float[] data = new float[9];

    /**
     * Copies as many values as are given. Fewer than nine leaves the rest unchanged; more than
     * nine throws ArrayIndexOutOfBoundsException.
     */
    public void setValues(float[] values) {
        int l = values.length;
        for (int i = 0; i < l; i++) {
            this.data[i] = values[i];
        }

    }

    public float[] getValues() {
        float[] data = new float[9];
        System.arraycopy(this.data, 0, data, 0, 9);
        return data;
    }

    public Matrix3 copy() {
        return new Matrix3(getValues());
    }

    public void multiply(Matrix3 matrix3) {
        // Both operands are copied first, so values written into data never feed later terms; this
        // also lets m.multiply(m) square the matrix correctly.
        float[] matrix1 = copy().getValues();
        float[] matrix2 = matrix3.copy().getValues();
        data[0] = matrix1[0] * matrix2[0] + matrix1[1] * matrix2[3] + matrix1[2] * matrix2[6];
        data[1] = matrix1[0] * matrix2[1] + matrix1[1] * matrix2[4] + matrix1[2] * matrix2[7];
        data[2] = matrix1[0] * matrix2[2] + matrix1[1] * matrix2[5] + matrix1[2] * matrix2[8];

        data[3] = matrix1[3] * matrix2[0] + matrix1[4] * matrix2[3] + matrix1[5] * matrix2[6];
        data[4] = matrix1[3] * matrix2[1] + matrix1[4] * matrix2[4] + matrix1[5] * matrix2[7];
        data[5] = matrix1[3] * matrix2[2] + matrix1[4] * matrix2[5] + matrix1[5] * matrix2[8];

        data[6] = matrix1[6] * matrix2[0] + matrix1[7] * matrix2[3] + matrix1[8] * matrix2[6];
        data[7] = matrix1[6] * matrix2[1] + matrix1[7] * matrix2[4] + matrix1[8] * matrix2[7];
        data[8] = matrix1[6] * matrix2[2] + matrix1[7] * matrix2[5] + matrix1[8] * matrix2[8];
    }

    //求逆矩阵 仅限只含伸展和平移的矩阵
    public Matrix3 inverseMatrix() {
        float[] matrix1 = copy().getValues();
        float sx = matrix1[0];  //获取伸展
        float sy = matrix1[4];
        // For x' = sx·x + tx the inverse is x = x'/sx − tx/sx, so sx = 2 and tx = 10 give scale
        // 0.5 and translation −5. A zero scale divides to infinity.
        matrix1[0] = 1 / sx;
        matrix1[4] = 1 / sy;
        matrix1[1] = 0;
        matrix1[3] = 0;
        matrix1[2] = data[2] / sx * -1;
        matrix1[5] = data[5] / sy * -1;
        matrix1[6] = 0;
        matrix1[7] = 0;
        matrix1[8] = 1;

        return new Matrix3(matrix1);
    }

    public void println() {
        System.out.println("data--->" + data[0] + "  " + data[1] + "  " + data[2]);
        System.out.println("              " + data[3] + "  " + data[4] + "  " + data[5]);
        System.out.println("              " + data[6] + "  " + data[7] + "  " + data[8]);
    }
}
