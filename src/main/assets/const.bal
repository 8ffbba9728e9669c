# const: the views that LS_const looks up
imageview1 ImageView - 10 0 100 50 color=#FFB3E5FC
label1 Label - 10 10 100 50 text=Gest_Movil
pn_entrada Panel - 10 20 100 60 color=#FFC8E6C9
btn_acepta Button - 10 30 100 50 text=Aceptar
btn_pulsar Button - 10 40 100 50 text=Pulsar
edit_busca EditText - 10 50 100 50 text=
tabhost1 TabHost - 10 60 100 50
pn_down Panel - 10 70 100 60 color=#FFFFE0B2
btn_proceso Button - 10 80 100 50 text=Proceso
btn_proceso2 Button - 10 90 100 50 text=Proceso 2
btn_proceso3 Button - 10 100 100 50 text=Proceso 3
btn_salir Button - 10 110 100 50 text=Salir
